#!/usr/bin/env bash
# Android build steps that Maven has no plugin for here: unzips the AAR dependencies onto the class
# path and runs Debian's aapt to make R (app, libraries and com.umeng) and the resource apk that
# Robolectric loads. Called by pom.xml in generate-sources: android.sh <project dir> <build dir>.
set -euo pipefail
base=$1
out=$2
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$out/classes" "$out/test-aar-classes" "$out/test-config/com/android/tools" "$out/assets"

# unpack <folder of AARs> <classes folder>: each AAR to $out/aar/<name>, its jars into the classes
unpack() {
    for aar in "$1"/*.aar; do
        [ -f "$aar" ] || continue
        local dir="$out/aar/$(basename "$aar" .aar)"
        rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
        for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -qq -o "$jar" -d "$2" -x 'META-INF/MANIFEST.MF' 2>/dev/null || true
        done
        if [ -d "$dir/res" ]; then
            # aapt 1 does not know the <id name="x"/> shorthand
            find "$dir/res" -path '*/values*' -name '*.xml' -exec \
                sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
        fi
    done
}
unpack "$out/aars" "$out/classes"
unpack "$out/test-aars" "$out/test-aar-classes"

res=(-S "$base/src/main/res")
packages=com.umeng
for dir in "$out"/aar/*/; do
    [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] || continue
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    res+=(-S "$dir/res")
    packages="$packages:$pkg"
done
mkdir -p "$out/generated-sources/r"
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${res[@]}" \
    -I "$framework" --extra-packages "$packages" \
    -J "$out/generated-sources/r" -F "$out/resources.ap_"

cat > "$out/test-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$out/assets
android_resource_apk=$out/resources.ap_
android_custom_package=com.lannovia.yuanli_android
PROPS
