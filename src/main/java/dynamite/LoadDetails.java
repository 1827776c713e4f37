package dynamite;

/** Details of a failed load; the loading exceptions take none. */
public final class LoadDetails {
    private LoadDetails() {
    }
}
