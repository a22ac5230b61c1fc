#!/usr/bin/env bash
# Build step run by Maven (exec-maven-plugin, generate-sources): puts the unpacked aars' classes on
# the classpath, merges their res/ with the app's through Debian's aapt (R for the app and for every
# library package, and the resource apk), and tells Robolectric where the resources are.
set -euo pipefail
top=$(pwd)
t="$top/target"
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/res" "$t/generated-sources/r"

packages=()
res_dirs=()
for file in $(tr ':' ' ' < "$t/aars.txt"); do
    name=$(basename "$file" .aar)
    aar="$t/aar/$name"
    if [ ! -d "$aar" ]; then
        mkdir -p "$aar" && (cd "$aar" && unzip -qo "$file")
    fi
    # androidx.test's aars come with Robolectric: test classpath only.
    case "$name" in
        monitor*|espresso*) dest="$t/test-classes" ;;
        *) dest="$t/classes" ;;
    esac
    if [ ! -e "$aar/.unpacked" ]; then
        for jar in "$aar"/classes.jar "$aar"/libs/*.jar; do
            [ -f "$jar" ] && (cd "$dest" && jar xf "$jar")
        done
        touch "$aar/.unpacked"
    fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && packages+=("$pkg")
    if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
        copy="$t/res/$name"
        if [ ! -d "$copy" ]; then
            cp -r "$aar/res" "$copy"
            # aapt1 does not read some aapt2 forms: rewrite them in the copy.
            find "$copy" -path '*/values*' -name '*.xml' -exec perl -0pi -e \
                's/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g;
                 s/(<attr name="android:[^"]*")\s+format="[^"]*"/$1/g;
                 s/<attr format="[^"]*"\s+(name="android:)/<attr $1/g' {} +
            find "$copy" -name '*.xml' -not -path '*/values*' -exec perl -pi -e \
                's/="\@id\//="\@+id\//g' {} +
        fi
        res_dirs+=(-S "$copy")
    fi
done

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_dirs[@]}" "${assets[@]}" \
    -I "$framework" --extra-packages "$extra" \
    -J "$t/generated-sources/r" -F "$t/resources.apk"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/resources.apk
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_merged_assets=$top/src/main/assets
android_custom_package=com.privero.record
PROPS
