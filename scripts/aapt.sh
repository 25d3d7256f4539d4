#!/usr/bin/env bash
# Resource step of the Maven build (generate-sources): puts the classes of every unpacked aar on the
# classpath, packages src/main/res with the aars' res and the stand-in catalogue's thumbnails (as
# assets) through Debian's aapt, writes R for the app, for each library package and for
# stark.common.api, and points Robolectric at the packaged apk.
set -euo pipefail
cd "$(dirname "$0")/.."
A=target/aars
T=${BUILD_DIR:-target}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aapt/res" "$T/generated-sources/r"
mkdir -p "$T/aapt/res" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"
packages=stark.common.api
for file in "$A"/*.aar; do
  name=$(basename "$file" .aar)
  aar="$T/aapt/aars/$name"
  rm -rf "$aar" && mkdir -p "$aar" && unzip -qo "$file" -d "$aar"
  if [ -f "$aar/classes.jar" ]; then
    # SmartRefreshLayout is published against android.support: jetify it as the Android build would
    case "$name" in refresh-*)
      java -cp "target/jetifier/*" scripts/Jetify.java "$aar/classes.jar" "$aar/jetified.jar" 2>/dev/null
      mv "$aar/jetified.jar" "$aar/classes.jar" ;;
    esac
    # androidx.test's monitor is for Robolectric only
    case "$name" in monitor*) dest="$T/test-classes" ;; *) dest="$T/classes" ;; esac
    unzip -qo "$aar/classes.jar" -d "$dest"
  fi
  case "$name" in material|coordinatorlayout) continue ;; esac  # classes only (see pom.xml)
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    cp -r "$aar/res" "$T/aapt/res/$name"
    # aapt 1 knows neither <id name=.../> nor the android:lStar attribute
    find "$T/aapt/res/$name" -path '*values*' -name '*.xml' -exec sed -i \
      -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' \
      -e '/<attr name="android:lStar"\s*\/>/d' {} +
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages="$packages:$pkg"
  fi
done
res_args=(-S src/main/res)
for d in "$T"/aapt/res/*/; do res_args+=(-S "$d"); done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res_args[@]}" -A stubs/stark/common/api/assets -I "$FRAMEWORK" \
  --extra-packages "$packages" -J "$T/generated-sources/r" -F "$T/aapt/app.apk"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$(realpath "$T/aapt/app.apk")
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.dongshu.ningle
EOF
