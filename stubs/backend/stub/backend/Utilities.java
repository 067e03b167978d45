/*
 * Stand-in backend: electricity and water: meters, dispensers, bottled water and its delivery.
 */
package stub.backend;

class Utilities {

    static void register(Backend backend) {
    }
}
