// Stand-in for the social SDK type ActionResult, which is not on this machine: only the type the social manager names.
package callback;

public class ActionResult {
}
