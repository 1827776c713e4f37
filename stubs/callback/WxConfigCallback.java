// Stand-in for the social SDK type WxConfigCallback, which is not on this machine: only the type the social manager names.
package callback;

public interface WxConfigCallback {
}
