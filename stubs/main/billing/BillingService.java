// Stand-in for the app store's billing service: no store is reached, so a subscription answers
// unpaid. Only a test's own call may set paid.
package billing;

import android.app.Activity;

public final class BillingService {

    public static boolean paid;

    public static boolean subscribe(Activity activity) {
        return paid;
    }
}
