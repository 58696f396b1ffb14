#!/usr/bin/env bash
# The steps the Android Gradle plugin would take, run by Maven in generate-sources (pom.xml):
#   unpack     each AAR into target/aar/NAME and its classes into target/classes (the test-only
#              ones' into target/test-classes); the AndroidX lifecycle and arch-core classes
#              merged into target/androidx-merged.jar for jarjar
#   resources  the relocated lifecycle classes into target/classes, R and target/resources.ap_
#              from Debian's aapt, and Robolectric's test_config.properties
set -euo pipefail
cd "$(dirname "$0")"
T="$PWD/target"

classes_of() { # AAR or JAR, destination folder
    case "$1" in
    *.aar) unzip -p "$1" classes.jar > "$T/tmp-classes.jar"
           unzip -qo "$T/tmp-classes.jar" -d "$2" -x 'META-INF/*' ;;
    *.jar) unzip -qo "$1" -d "$2" -x 'META-INF/*' ;;
    esac
}

case "$1" in
unpack)
    rm -rf "$T/aar" "$T/androidx-classes" "$T/androidx-merged.jar"
    mkdir -p "$T/aar" "$T/classes" "$T/test-classes" "$T/androidx-classes"
    for f in "$T"/aars/*.aar; do
        d="$T/aar/$(basename "$f" .aar)"
        unzip -qo "$f" -d "$d"
        classes_of "$f" "$T/classes"
        for j in "$d"/libs/*.jar; do [ -f "$j" ] && classes_of "$j" "$T/classes"; done
    done
    for f in "$T"/test-aars/*.aar; do
        [ -f "$T/aars/$(basename "$f")" ] || classes_of "$f" "$T/test-classes"
    done
    for f in "$T"/androidx/*; do classes_of "$f" "$T/androidx-classes"; done
    (cd "$T/androidx-classes" && jar cf "$T/androidx-merged.jar" .)
    ;;
resources)
    classes_of "$T/lifecycle-relocated.jar" "$T/classes"
    res=() packages=()
    for d in "$T"/aar/*; do
        [ -d "$d/res" ] && res+=(-S "$d/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
    done
    mkdir -p "$T/generated-sources/r" "$T/test-classes/com/android/tools"
    aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
        -I /usr/share/android-framework-res/framework-res.apk \
        -J "$T/generated-sources/r" -F "$T/resources.ap_" \
        --extra-packages "$(printf '%s\n' "${packages[@]}" | grep . | sort -u | paste -sd:)"
    printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' \
        "$PWD/src/main/AndroidManifest.xml" "$T/resources.ap_" \
        > "$T/test-classes/com/android/tools/test_config.properties"
    ;;
esac
