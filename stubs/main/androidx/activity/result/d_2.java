// Stand-in for the ad SDK's full-screen content callback: c dismissed, e failed to show, h showed.
package androidx.activity.result;

public abstract class d_2 {

    public abstract void c();

    public abstract void e();

    public abstract void h();
}
