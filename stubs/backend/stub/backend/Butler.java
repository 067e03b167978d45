/*
 * Stand-in backend: the butler: greeting, answers, adoption and name, taught questions.
 */
package stub.backend;

class Butler {

    static void register(Backend backend) {
    }
}
