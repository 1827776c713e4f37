/*
 * Debug settings, including forced display and EEA or non-EEA geography overrides.
 */
package app.consent;

public enum ConsentDebugSetting {
  DEBUG_PARAM_UNKNOWN,
  ALWAYS_SHOW,
  GEO_OVERRIDE_EEA,
  GEO_OVERRIDE_NON_EEA,
  PREVIEWING_DEBUG_MESSAGES,
}
