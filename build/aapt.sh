#!/usr/bin/env bash
# Unpacks every AAR that maven-dependency-plugin copied to target/aar (classes onto target/classes),
# then links the app's, the stand-ins' and the AARs' res with Debian's aapt: R.java for every package
# into target/generated-sources/r, and the resource table with assets into target/resources.ap_.
set -euo pipefail
base=$1; target=$2; framework=$3
x=$target/aar-x
mkdir -p "$x" "$target/classes" "$target/generated-sources/r"
res=(-S "$base/src/main/res")
[ -d "$base/stubs/res" ] && res+=(-S "$base/stubs/res")
pkgs=()
for aar in "$target"/aar/*/*.aar; do
    name=$(basename "$aar" .aar)
    d=$x/$name
    if [ ! -f "$d/.done" ]; then
        rm -rf "$d"; mkdir -p "$d"
        unzip -qo "$aar" -d "$d"
        for j in "$d"/classes.jar "$d"/libs/*.jar; do
            [ -f "$j" ] && unzip -qo "$j" -d "$target/classes" -x 'META-INF/*'
        done
        touch "$d/.done"
    fi
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        res+=(-S "$d/res")
    fi
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$p" ] && pkgs+=("$p")
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
if ! out=$(aapt package -f -m --auto-add-overlay --no-version-vectors \
        -M "$base/src/main/AndroidManifest.xml" -I "$framework" "${res[@]}" "${assets[@]}" \
        --extra-packages "$extra" -J "$target/generated-sources/r" -F "$target/resources.ap_" 2>&1); then
    echo "aapt failed:" >&2
    echo "$out" >&2
    exit 1
fi
