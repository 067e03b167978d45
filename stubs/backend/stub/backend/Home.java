/*
 * Stand-in backend: home tab: dashboard, communities, shortcuts, messages, industry news.
 */
package stub.backend;

class Home {

    static void register(Backend backend) {
    }
}
