package heartbeat;

import android.content.Context;
import android.util.Base64;
import android.util.Base64OutputStream;

import androidx.core.os.UserManagerCompat;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.zip.GZIPOutputStream;

import inject.Provider;

import useragent.ClientStateLog;

import tasks.Task;
import tasks.Tasks;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Компонент, записывающий пользовательский агент и формирующий полезную нагрузку heartbeat.
 */
public class HeartbeatService implements HeartbeatPayloadProvider, HeartbeatRecorder {
    /**
     * Поставщик состояния клиента для получения пользовательского агента.
     */
    public Provider<ClientStateLog> userAgentProvider;

    /**
     * Поставщик хранилища записей heartbeat.
     */
    public Provider<HeartbeatStorage> storageProvider;

    /**
     * Исполнитель, в котором работают блокирующие операции
     */
    public Executor executor;

    /**
     * Набор обработчиков heartbeat.
     */
    public Set<HeartbeatHandler> handlers;

    /**
     * Контекст приложения
     */
    public Context context;

    /**
     * Выполняется в {@link #executor}.
     */
    private Void recordUserAgent() throws Exception {
        // Same lock as buildHeartbeatPayload, so a record never lands between reading entries and
        // cleanUp.
        synchronized (this) {
            HeartbeatStorage storage = storageProvider.get();
            // Stores wall-clock milliseconds together with the current user agent string.
            storage.record(System.currentTimeMillis(), userAgentProvider.get().getUserAgent());
        }
        return null;
    }

    /**
     * Конструирует полезную нагрузку из двух полей - {@code heartbeats} и {@code version}.
     * Первое содержит записи {@link HeartbeatEntry}, второе - версию формата.
     * Результат - сжатый gzip JSON, закодированный в Base64.
     */
    private String buildHeartbeatPayload() throws Exception {
        synchronized (this) {
            HeartbeatStorage storage = storageProvider.get();
            List<HeartbeatEntry> entries = storage.getEntries();
            // Runs after getEntries and under the lock, so the entries already read are the ones
            // encoded below.
            storage.cleanUp();
            JSONArray array = new JSONArray();
            // Формирование массива из списка записей.
            for (int i = 0; i < entries.size(); i++) {
                HeartbeatEntry entry = entries.get(i);
                JSONObject object = new JSONObject();
                object.put("agent", entry.getAgent());
                object.put("dates", new JSONArray(entry.getDates()));
                array.put(object);
            }
            // Формирование итогового объекта.
            JSONObject payload = new JSONObject();
            payload.put("heartbeats", array);
            payload.put("version", "2"); // версия полезной нагрузки

            // Массив байтов Gzipped из JSON, закодированный в виде строки Base64.
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Resources close in reverse order: gzip writes its trailer first, then Base64 flushes
            // its last bytes, so baos is complete only after both close. Output uses the URL-safe
            // alphabet, no line breaks and no '=' padding.
            try (Base64OutputStream b64Out =
                         new Base64OutputStream(baos, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
                 GZIPOutputStream gzipOut = new GZIPOutputStream(b64Out)) {
                // Сжатие данных
                gzipOut.write(payload.toString().getBytes("UTF-8"));
            }

            // Преобразование результата в строку UTF-8.
            return baos.toString("UTF-8");
        }
    }

    @Override
    public Task<String> getHeartbeatPayload() {
        // Пока пользователь не разблокировал устройство, возвращаем пустую строку.
        if (!UserManagerCompat.isUserUnlocked(context)) {
            // Storage is never read while the user is locked; callers get an empty payload
            // instead.
            return Tasks.forResult("");
        }

        return Tasks.callInBackground(executor, this::buildHeartbeatPayload);

    }

    public Task<Void> flush() {
        // With no handlers registered, nothing is recorded and the task completes with null.
        if (handlers.size() <= 0) {
            return Tasks.forResult(null);
        } else if (!UserManagerCompat.isUserUnlocked(context)) {
            return Tasks.forResult(null);
        } else {
            // Запись пользовательского агента в хранилище выполняется в фоновом исполнителе,
            // чтобы не блокировать текущий поток.
            return Tasks.callInBackground(executor, this::recordUserAgent);
        }
    }
}
