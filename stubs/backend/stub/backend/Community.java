/*
 * Stand-in backend: door lock, volunteers, vending machine, nearby stations, free installation.
 */
package stub.backend;

class Community {

    static void register(Backend backend) {
    }
}
