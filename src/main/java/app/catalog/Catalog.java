package app.catalog;

/** The game's catalog of items. */
public class Catalog {
    /** One item of the catalog. */
    public static class Item {
    }
}
