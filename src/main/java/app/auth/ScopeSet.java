/*
 * Mutable holder for a set of scopes; ClientSettings merges each such set into its allScopes.
 */
package app.auth;

import java.util.Set;

public final class ScopeSet
{

    public Set scopes;

}
