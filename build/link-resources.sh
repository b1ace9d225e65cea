#!/bin/bash
# Maven puts no AAR on a class path. This unpacks the AARs that maven-dependency-plugin copied:
# the classes of target/aars go beside the app's in target/classes, those of target/test-aars in
# target/test-classes; the libraries' resources are linked with the app's res/ by Debian's aapt
# into R (the app's package and each library's) and target/resources.ap_, which Robolectric loads.
set -euo pipefail
frameworkRes=$1
cd "$(dirname "$0")/.."

unpack() {
    mkdir -p "$2"
    for aar in "$1"/*.aar; do
        [ -e "$aar" ] || continue
        dir=${aar%.aar}
        rm -rf "$dir"
        unzip -q -o "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            if [ -e "$jar" ]; then unzip -q -o "$jar" -d "$2"; fi
        done
    done
}
unpack target/aars target/classes
unpack target/test-aars target/test-classes

resources=(-S src/main/res)
packages=()
for dir in target/aars/*/; do
    if [ -d "$dir/res" ]; then
        # aapt (v1) rejects the <id name="x"/> shorthand of newer libraries.
        find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
        resources+=(-S "$dir/res")
    fi
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${resources[@]}" \
    -I "$frameworkRes" -J target/generated-sources/r -F target/resources.ap_ \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"
