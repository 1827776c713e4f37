// Stand-in for the social SDK's result callback, which is not on this machine: the interface the social forwarders implement.
package callback;

public interface ApiManager {
    void onResult(ActionResult result);
}
