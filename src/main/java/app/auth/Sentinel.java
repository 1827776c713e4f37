/*
 * Empty class, used in the shown code only as the ApiKey constructor's parameter type.
 */
package app.auth;

public final class Sentinel {
}
