/*
 * Stand-in backend: offices, apartments and hotels: listings, filters, details, viewings, collections, hotel bookings.
 */
package stub.backend;

class Listings {

    static void register(Backend backend) {
    }
}
