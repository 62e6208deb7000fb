#!/bin/bash
# Build step (run by Maven in generate-sources): unpacks the AARs that the dependency plugin
# copied, puts their classes on the class paths, and has Debian's aapt build R and the resource
# apk from the app's and the AARs' resources. Usage: aapt.sh <app package>
set -e
cd "$(dirname "$0")/.."
T=target; U=$T/aars/unpacked
rm -rf "$U" && mkdir -p "$U" $T/classes $T/test-classes $T/generated-sources/r
RES=(-S src/main/res); PKGS=()
for aar in $T/aars/main/*.aar; do
  d=$U/$(basename "$aar" .aar); unzip -q -o "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$jar" ] && { unzip -q -o "$jar" -d $T/classes || true; }; done
  if [ -d "$d/res" ]; then
    grep -rl '<id name=' "$d/res" | xargs -r sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g'
    RES+=(-S "$d/res")
    PKGS+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
for aar in $T/aars/test/*.aar; do
  [ -f "$T/aars/main/$(basename "$aar")" ] && continue
  d=$U/test-$(basename "$aar" .aar); unzip -q -o "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && { unzip -q -o "$d/classes.jar" -d $T/test-classes || true; }
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${RES[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
  -F $T/resources.apk --extra-packages "$(IFS=:; echo "${PKGS[*]}")"
C=$T/generated-test-resources/config/com/android/tools; mkdir -p $C
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/$T/resources.apk" "$1" > $C/test_config.properties
