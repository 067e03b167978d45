/*
 * Stand-in backend: the mine tab: appointments, orders, consumption, invoices, collections, feedback, instructions.
 */
package stub.backend;

class Mine {

    static void register(Backend backend) {
    }
}
