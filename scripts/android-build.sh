#!/usr/bin/env bash
# Android part of the Maven build (generate-sources): unpacks the AARs that Maven copied to
# target/aar, puts the classes of each into target/classes where javac and surefire see them, and
# runs aapt once over the app's resources and every AAR's resources. That writes every R class and
# the resource apk that Robolectric loads (src/test/resources/com/android/tools/test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."

framework=/usr/share/android-framework-res/framework-res.apk
unpacked=target/aar-unpacked
rm -rf "$unpacked" target/generated-sources/r
mkdir -p "$unpacked" target/classes target/generated-sources/r

res=(-S src/main/res)
packages=()
for aar in target/aar/*.aar; do
    dir="$unpacked/$(basename "$aar" .aar)"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d target/classes
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done

aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -I "$framework" -J target/generated-sources/r -F target/resources.ap_
