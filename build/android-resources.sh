#!/usr/bin/env bash
# Unpacks the androidx AARs that Maven copied to $1/aar-files: their classes go into $1/classes,
# and their resources are linked with the app's by Debian's aapt into $1/resources.ap_, with the
# R classes of the libraries' packages in $1/generated-sources/r. The app keeps its own
# src/main/java/com/ixritor/R.java, whose ids res/values/public.xml pins. Robolectric finds the
# linked resources through com/android/tools/test_config.properties.
set -euo pipefail
target=$1
root=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/aar" "$target/classes" "$target/generated-sources/r"
res_args=()
packages=()
for aar in "$target"/aar-files/*.aar; do
  dir="$target/aar/$(basename "$aar" .aar)"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    # aapt reads only the older <item type="id"> form of an id, and its framework (Android 10)
    # has no android:lStar.
    [ -d "$dir/res" ] && find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' -e '/"android:lStar"/d' {} +
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -x "META-INF/MANIFEST.MF" -d "$target/classes"
  fi
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
rjava="$target/aapt-r"
rm -rf "$rjava" && mkdir -p "$rjava"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${res_args[@]}" \
  -I "$framework" -J "$rjava" --extra-packages "$extra" -F "$target/resources.ap_"
# The app's R stays the committed one; only the libraries' R classes are added.
rm -rf "$rjava/com/ixritor"
rm -rf "$target/generated-sources/r" && mv "$rjava" "$target/generated-sources/r"
mkdir -p "$target/classes/com/android/tools"
cat > "$target/classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_custom_package=com.ixritor
PROPS
