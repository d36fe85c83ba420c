/*
 * Holds one static AppRouter; getNavigator returns null until setNavigator has stored one.
 */
package app.navigation2;

public class AppRouterProvider {
    public static AppRouter navigator;

    public static AppRouter getNavigator() {
        return navigator;
    }

    public static void setNavigator(AppRouter appRouter) {
        navigator = appRouter;
    }
}
