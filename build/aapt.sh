#!/usr/bin/env bash
# Compiles the app's resources with Debian's aapt against the AARs unpacked by the libs module:
# R classes for the app and every library package (compiled into the app's classes), the resource
# table, and Robolectric's test_config.properties pointing at it.
# Usage: aapt.sh <project root> <unpacked aars dir> <build dir>
set -euo pipefail
root=$(cd "$1" && pwd); aars=$(cd "$2" && pwd); out=$3
mkdir -p "$out"; out=$(cd "$out" && pwd)
manifest=$root/src/main/AndroidManifest.xml
table=$out/resources.ap_
if [ -f "$table" ] && [ -z "$(find "$root/src/main/res" "$manifest" "$aars" -newer "$table" -print -quit)" ]; then
  exit 0
fi
res_args=(-S "$root/src/main/res"); packages=com.github.shadowsocks.core:androidx.databinding.library
rm -rf "$out/aar-res" "$out/generated-sources/r"
for d in "$aars"/*/; do
  name=$(basename "$d")
  [ -s "$d/R.txt" ] && packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  [ -d "$d/res" ] || continue
  cp -r "$d/res" "$out/aar-res/$name" 2>/dev/null || { mkdir -p "$out/aar-res"; cp -r "$d/res" "$out/aar-res/$name"; }
  res_args+=(-S "$out/aar-res/$name")
done
# aapt 1 reads three aapt2 forms of AAR values XML otherwise: rewrite them in the copies.
python3 - "$out/aar-res" <<'PY'
import re, sys, pathlib
for f in pathlib.Path(sys.argv[1]).glob('*/values*/*.xml'):
    s = f.read_text(encoding='utf-8')
    t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
    def styleable(m):
        body = re.sub(r'(<attr [^>]*name="android:[^"]*"[^>]*?)\s+format="[^"]*"', r'\1', m.group(0))
        body = re.sub(r'(<attr) format="[^"]*"( name="android:)', r'\1\2', body)
        tags = list(re.finditer(r'<attr\b[^>]*?name="([^"]+)"[^>]*?(/?)>', body))
        keep = {}
        for t in tags:  # per name, keep the occurrence that defines it (a format or a body), else the first
            defines = 'format=' in t.group(0) or t.group(2) != '/'
            if t.group(1) not in keep or (defines and 'format=' not in keep[t.group(1)].group(0)):
                keep[t.group(1)] = t
        drop = [t for t in tags if keep[t.group(1)] is not t and t.group(2) == '/']
        for t in reversed(drop):
            body = body[:t.start()] + body[t.end():]
        return body
    t = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', styleable, t, flags=re.S)
    if t != s:
        f.write_text(t, encoding='utf-8')
PY
mkdir -p "$out/generated-sources/r" "$out/classes"
assets=(); [ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
aapt package -f -m --auto-add-overlay -J "$out/generated-sources/r" -F "$table" -M "$manifest" "${res_args[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$packages"
javac -nowarn -encoding UTF-8 -d "$out/classes" $(find "$out/generated-sources/r" -name R.java)
mkdir -p "$out/test-classes/com/android/tools"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.circleapplock.secure.privacy\n' \
  "$table" "$manifest" > "$out/test-classes/com/android/tools/test_config.properties"
