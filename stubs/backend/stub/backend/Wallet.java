/*
 * Stand-in backend: the wallet: balance, recharge, records, coupons.
 */
package stub.backend;

class Wallet {

    static void register(Backend backend) {
    }
}
