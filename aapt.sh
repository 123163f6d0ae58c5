#!/usr/bin/env bash
# Build step (pom.xml, generate-sources): unpacks the AARs that Maven copied to target/, puts their
# classes on the class path, makes R and the resource table with Debian's aapt, and tells
# Robolectric where they are.
set -e
cd "$(dirname "$0")"
t=$PWD/target res=() pkgs=()
for a in "$t"/aar/*.aar "$t"/test-aar/*.aar; do
  d=$t/aars/$(basename "$a" .aar) out=$t/classes
  [[ $a == */test-aar/* ]] && out=$t/test-classes
  rm -rf "$d"; mkdir -p "$d" "$out"; unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$out"; done
  [[ $a == */test-aar/* || ! -d $d/res ]] && continue
  # aapt v1 takes ids in values only as <item type="id">.
  sed -i 's/<id name=/<item type="id" name=/; s#</id>#</item>#' "$d"/res/values/*.xml 2>/dev/null || true
  res+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
mkdir -p "$t/generated-sources/r" "$t/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay -J "$t/generated-sources/r" -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$t/app.ap_"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.example.kobengalihr\n' \
  "$PWD/src/main/AndroidManifest.xml" "$t/app.ap_" > "$t/test-classes/com/android/tools/test_config.properties"
