#!/usr/bin/env bash
# Puts the AARs' classes on Maven's class paths and turns the manifest and res/
# into R and the binary resources file Robolectric reads (Debian's aapt).
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
aars=$target/aars
framework=/usr/share/android-framework-res/framework-res.apk
res_args=()
packages=()

unpack() { # aar, classes dir
  local aar=$1 out=$2 work
  work=$aars/x/$(basename "$aar" .aar)
  rm -rf "$work" && mkdir -p "$work" "$out"
  (cd "$work" && unzip -qo "$aar")
  for jar in "$work"/classes.jar "$work"/libs/*.jar; do
    [ -f "$jar" ] && (cd "$out" && unzip -qo "$jar" -x 'META-INF/*')
  done
  if [ -d "$work/res" ]; then
    # aapt v1 reads neither <id name=".."/> nor API 31 attributes.
    find "$work/res" -path '*/values*' -name '*.xml' -exec sed -i \
      -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' \
      -e '/<attr name="android:lStar"\/>/d' {} +
    res_args+=(-S "$work/res")
  fi
  local pkg; pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$work/AndroidManifest.xml" | head -n1)
  if [ -n "$pkg" ]; then packages+=("$pkg"); fi
}

for aar in "$aars"/main/*.aar; do [ -f "$aar" ] && unpack "$aar" "$target/classes"; done
for aar in "$aars"/test/*.aar; do [ -f "$aar" ] && unpack "$aar" "$target/test-classes"; done

packages+=(com.google.android.gms.base)
extra=$(IFS=:; echo "${packages[*]}")
gen=$target/generated-sources/r
mkdir -p "$gen"
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
  -I "$framework" --extra-packages "$extra" -J "$gen" -F "$target/resources.ap_"

conf=$target/test-config/com/android/tools
mkdir -p "$conf"
{
  echo "android_merged_manifest=$base/src/main/AndroidManifest.xml"
  echo "android_resource_apk=$target/resources.ap_"
  echo "android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$base/src/main/AndroidManifest.xml" | head -n1)"
} > "$conf/test_config.properties"
