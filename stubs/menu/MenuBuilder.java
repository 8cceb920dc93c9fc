// Stand-in for AppCompat's MenuBuilder (restricted internals, renamed `menu`): a menu identity.
package menu;

public class MenuBuilder {
}
