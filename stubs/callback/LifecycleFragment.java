// Stand-in for the social SDK type LifecycleFragment, which is not on this machine: only the type the social manager names.
package callback;

public interface LifecycleFragment {
}
