#!/usr/bin/env bash
# Links the app's resources with those of the unpacked AARs (target/aar/*) through Debian's aapt,
# writes R for the app and for every library package, and the resource table Robolectric reads.
set -euo pipefail
framework=$1
cd "$(dirname "$0")/.."
out=target/res-merge
rm -rf "$out" target/generated-sources/r target/main-stubs && mkdir -p "$out" target/generated-sources/r
args=(-S src/main/res)
packages=()
for lib in target/aar/*/; do
  name=$(basename "$lib")
  if [ -d "$lib/res" ]; then
    cp -r "$lib/res" "$out/$name"
    # aapt 10 reads an id declaration only in its <item type="id"> form.
    find "$out/$name" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g; s#<id name="([^"]+)"\s*>\s*</id>#<item type="id" name="\1"/>#g' {} +
    args+=(-S "$out/$name")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$lib/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -M src/main/AndroidManifest.xml -A src/main/assets "${args[@]}" \
  -I "$framework" -J target/generated-sources/r -F target/resources.ap_
