#!/usr/bin/env bash
# Packages src/main/AndroidManifest.xml and src/main/res (and src/main/assets, if any) with Debian's aapt
# into BUILD_DIR/android-resources/resources.ap_, checks that aapt gives the ids that
# src/main/java/com/bravalor/app/R.java holds, and writes BUILD_DIR/classes/com/android/tools/test_config.properties
# so that Robolectric (binary resources mode) loads them.
# Usage: build/resources.sh [BUILD_DIR]   (default: target). Safe to run again.
set -euo pipefail

base="$(cd "$(dirname "$0")/.." && pwd)"
build="${1:-$base/target}"
mkdir -p "$build"
build="$(cd "$build" && pwd)"
framework=/usr/share/android-framework-res/framework-res.apk

if ! command -v aapt >/dev/null 2>&1 || [ ! -f "$framework" ]; then
    export DEBIAN_FRONTEND=noninteractive
    apt-get install -y aapt android-framework-res >/dev/null 2>&1 \
        || { apt-get update >/dev/null && apt-get install -y aapt android-framework-res >/dev/null; }
fi

manifest="$base/src/main/AndroidManifest.xml"
out="$build/android-resources"
assets="$out/assets"
rm -rf "$out"
mkdir -p "$out/gen" "$assets"
if [ -d "$base/src/main/assets" ]; then
    cp -R "$base/src/main/assets/." "$assets/"
fi

aapt package -f --auto-add-overlay \
    -M "$manifest" -S "$base/src/main/res" -A "$assets" \
    -I "$framework" --custom-package com.bravalor.app \
    -F "$out/resources.ap_" -J "$out/gen"

# The generated R goes to a scratch folder only: the given R.java stays the one compiled.
ids() { grep -ohE 'int [A-Za-z0-9_]+ *= *0x[0-9a-fA-F]+' "$1" | sed -E 's/int ([A-Za-z0-9_]+) *= *(0x[0-9a-fA-F]+)/\1 \2/' | tr 'A-F' 'a-f' | sort; }
given="$base/src/main/java/com/bravalor/app/R.java"
generated="$(find "$out/gen" -name R.java | head -n 1)"
if ! diff <(ids "$given") <(ids "$generated") >"$out/r-ids.diff"; then
    echo "resources.sh: aapt's ids differ from $given:" >&2
    cat "$out/r-ids.diff" >&2
    exit 1
fi

mkdir -p "$build/classes/com/android/tools"
cat >"$build/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$manifest
android_merged_assets=$assets
android_resource_apk=$out/resources.ap_
android_custom_package=com.bravalor.app
PROPS
