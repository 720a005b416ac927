// Stand-in for a class of the AndroidX Fragment library, which no registry here serves in this form.
package androidx.fragment.app;

public class g_2 {
}
