package app.error;

/**
 * Класс, предоставляющий методы для получения ошибок.
 */
public final class ErrorExtractor {

    public static Throwable extractError(ErrorSource source) {
        // Returns whatever the source gives back; a null source throws NullPointerException.
        return source.getError();
    }

}
