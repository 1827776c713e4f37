/*
 * Holds a consent status per consent type together with an int source code, an optional DMA-region
 * flag and an optional display string. Both main constructors build serializedString from the
 * source and the statuses of the DMA consent types. parse turns that string back into an instance,
 * and equals and hashCode are based on the string plus the two optional fields. fromBundle reads
 * the statuses from Bundle keys, and withAdUserData builds an instance from a single status with
 * source -10.
 */
package analytics.core;

import android.os.Bundle;

import java.util.EnumMap;
import java.util.Objects;

/**
 * Stores event consent settings.
 */
public final class ConsentSettings {
  /**
   * Null ad personalization with source 100. parse returns this instance for null or empty input.
   */
  public static final ConsentSettings DEFAULT = new ConsentSettings(null, 100);

  public final EnumMap<ConsentUtils.ConsentType, ConsentStatus> statuses =
      new EnumMap<>(ConsentUtils.ConsentType.class);
  public final int source;
  /**
   * Computed once in the constructor. equals compares instances through it instead of through the
   * statuses map.
   */
  public final String serializedString;
  public final Boolean isDmaRegion;
  public final String cpsDisplayStr;

  public ConsentSettings(Boolean adPersonalization, int source) {
    this(adPersonalization, source, /* isDmaRegion= */ null, /* cpsDisplayStr= */ null);
  }

  public ConsentSettings(EnumMap<ConsentUtils.ConsentType, ConsentStatus> statuses, int source,
                         Boolean isDmaRegion, String cpsDisplayStr) {
    // statuses and source must be set before buildSerialization runs, because it reads both. A
    // null map here throws when putAll is called.
    this.statuses.putAll(statuses);
    this.source = source;
    this.serializedString = buildSerialization();
    this.isDmaRegion = isDmaRegion;
    this.cpsDisplayStr = cpsDisplayStr;
  }

  public ConsentSettings(Boolean adPersonalization, int source, Boolean isDmaRegion,
                         String cpsDisplayStr) {
    // Only AD_USER_DATA is set from the Boolean; every other type is absent from the map.
    this.statuses.put(ConsentUtils.ConsentType.AD_USER_DATA,
        ConsentUtils.statusFromBoolean(adPersonalization));
    this.source = source;
    this.serializedString = buildSerialization();
    this.isDmaRegion = isDmaRegion;
    this.cpsDisplayStr = cpsDisplayStr;
  }

  public static ConsentSettings withAdUserData(ConsentStatus adPersonalization, int source) {
    EnumMap<ConsentUtils.ConsentType, ConsentStatus> statuses =
        new EnumMap<>(ConsentUtils.ConsentType.class);
    statuses.put(ConsentUtils.ConsentType.AD_USER_DATA, adPersonalization);
    return new ConsentSettings(statuses, -10, /* isDmaRegion= */ null, /* cpsDisplayStr= */ null);
  }

  /**
   * Parses a serialized consent string as built by {@link #buildSerialization()}.
   */
  public static ConsentSettings parse(String serializedString) {
    if (serializedString != null && serializedString.length() > 0) {
      // Piece 0 holds the source and each later piece holds one type's status, in the order of
      // DMA.getConsentTypes. Only the first character of each status piece is used. A non-numeric
      // source, or fewer pieces than types, throws.
      String[] pieces = serializedString.split(":");
      int parsedSource = Integer.parseInt(pieces[0]);
      EnumMap<ConsentUtils.ConsentType, ConsentStatus> parsedStatuses =
          new EnumMap<>(ConsentUtils.ConsentType.class);
      ConsentUtils.ConsentType[] consentTypes =
          ConsentPolicyRegion.DMA.getConsentTypes();
      // Starts at 1 because piece 0 is the source.
      int index = 1;
      for (ConsentUtils.ConsentType indexType : consentTypes) {
        parsedStatuses.put(indexType, ConsentUtils.statusFromChar(pieces[index].charAt(0)));
        index++;
      }
      return new ConsentSettings(parsedStatuses, parsedSource,
          /* isDmaRegion= */ null, /* cpsDisplayStr= */ null);
    }
    return DEFAULT;
  }

  /**
   * Derives an ad personalization setting from consent parameters.
   */
  public static Boolean getAdPersonalization(Bundle consentParameters) {
    if (consentParameters == null) {
      return null;
    }
    ConsentStatus status =
        ConsentUtils.statusFromString(consentParameters.getString("ad_personalization"));
    if (status == null) {
      return null;
    }
    // Only DENIED and GRANTED become a Boolean; POLICY, UNINITIALIZED and unrecognized values give
    // null.
    switch (status) {
      case DENIED:
        return false;
      case GRANTED:
        return true;
      case POLICY:
      case UNINITIALIZED:
      default:
        return null;
    }
  }

  public static ConsentSettings fromBundle(Bundle params, int source) {
    if (params == null) {
      // With no Bundle, the single-Boolean constructor is used, so only AD_USER_DATA is set.
      return new ConsentSettings((Boolean) null, source);
    }
    EnumMap<ConsentUtils.ConsentType, ConsentStatus> parsedStatuses =
        new EnumMap<>(ConsentUtils.ConsentType.class);
    for (ConsentUtils.ConsentType consentType : ConsentPolicyRegion.DMA.getConsentTypes()) {
      // Each DMA type is read under its own key, and a missing key passes null to
      // statusFromString.
      parsedStatuses.put(consentType,
          ConsentUtils.statusFromString(params.getString(consentType.key)));
    }
    Boolean isDmaRegion = null;
    if (params.containsKey("is_dma_region")) {
      // Boolean.valueOf yields true only for the string "true" in any case. Any other value,
      // including null, gives false.
      isDmaRegion = Boolean.valueOf(params.getString("is_dma_region"));
    }
    return new ConsentSettings(parsedStatuses, source, isDmaRegion, params.getString("cps_display_str"));
  }

  /**
   * Where this ConsentSettings was from.
   */
  public int getSource() {
    return source;
  }

  public String getSerializedString() {
    return serializedString;
  }

  public Boolean getIsDmaRegion() {
    return isDmaRegion;
  }

  @Override
  public boolean equals(Object that) {
    if (!(that instanceof ConsentSettings)) {
      return false;
    }
    ConsentSettings other = (ConsentSettings) that;
    // Serializations are compared ignoring case, and then the two optional fields are compared.
    if (!serializedString.equalsIgnoreCase(other.serializedString)) {
      return false;
    }
    if (!(Objects.equals(isDmaRegion, other.isDmaRegion))) {
      return false;
    }
    return Objects.equals(cpsDisplayStr, other.cpsDisplayStr);
  }

  @Override
  public int hashCode() {
    // Fixed constants stand for null, TRUE and other values of isDmaRegion, and 17 stands for a
    // missing display string. These are combined with the serialization's hash.
    int boolH;
    if (isDmaRegion == null) {
      boolH = 3;
    } else {
      if (isDmaRegion == Boolean.TRUE) {
        boolH = 7;
      } else {
        boolH = 13;
      }
    }
    int cpsH;
    if (cpsDisplayStr == null) {
      cpsH = 17;
    } else {
      cpsH = cpsDisplayStr.hashCode();
    }
    return boolH * 29 + cpsH * 137 + serializedString.hashCode();
  }

  public String getCpsDisplayStr() {
    return cpsDisplayStr;
  }

  /**
   * Produces the source followed by ":" and one serialized status for each DMA type, in
   * getConsentTypes order. parse depends on this order.
   */
  public String buildSerialization() {
    StringBuilder result = new StringBuilder();
    result.append(source);
    for (ConsentUtils.ConsentType consentType :
        ConsentPolicyRegion.DMA.getConsentTypes()) {
      result.append(":");
      result.append(ConsentUtils.serializeStatus(statuses.get(consentType)));
    }
    return result.toString();
  }

  public boolean hasAnyStatus() {
    // A null status also counts as set, because only UNINITIALIZED is skipped. An empty map
    // returns false.
    for (ConsentStatus status : statuses.values()) {
      if (status != ConsentStatus.UNINITIALIZED) {
        return true;
      }
    }
    return false;
  }

  @Override
  public String toString() {
    StringBuilder result = new StringBuilder();
    result.append("source=");
    result.append(ConsentUtils.sourceName(source));
    for (ConsentUtils.ConsentType consentType :
        ConsentPolicyRegion.DMA.getConsentTypes()) {
      result.append(",");
      result.append(consentType.key);
      result.append("=");
      ConsentStatus status = statuses.get(consentType);
      // A type with no entry prints the same as UNINITIALIZED.
      if (status == null) {
        result.append("uninitialized");
      } else {
        switch (status) {
          case DENIED:
            result.append("denied");
            break;
          case GRANTED:
            result.append("granted");
            break;
          case POLICY:
            result.append("eu_consent_policy");
            break;
          case UNINITIALIZED:
            result.append("uninitialized");
            break;
        }
      }
    }
    // The optional fields are appended only when they are set.
    if (isDmaRegion != null) {
      result.append(",isDmaRegion=");
      result.append(isDmaRegion);
    }
    if (cpsDisplayStr != null) {
      result.append(",cpsDisplayStr=");
      result.append(cpsDisplayStr);
    }
    return result.toString();
  }
}
