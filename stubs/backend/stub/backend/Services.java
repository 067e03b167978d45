/*
 * Stand-in backend: cleaning, repair and service addresses.
 */
package stub.backend;

class Services {

    static void register(Backend backend) {
    }
}
