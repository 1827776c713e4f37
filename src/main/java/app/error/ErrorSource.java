package app.error;

/**
 * Абстрактный источник ошибки.
 */
public abstract class ErrorSource {

    /**
     * Возвращает ошибку.
     */
    public abstract Throwable getError();
}
