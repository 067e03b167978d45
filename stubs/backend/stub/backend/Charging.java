/*
 * Stand-in backend: device scan and charging: e-bike and EV charging, their records.
 */
package stub.backend;

class Charging {

    static void register(Backend backend) {
    }
}
