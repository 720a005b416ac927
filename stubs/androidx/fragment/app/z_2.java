// Stand-in for an activity of the AndroidX Fragment library, which no registry here serves in this form.
package androidx.fragment.app;

public class z_2 extends activity.BackHandlerHost {
}
