#!/usr/bin/env bash
# Android resource step, run by maven-antrun-plugin in process-sources.
#
# usage: aapt-package.sh <basedir> <build-dir> <app-package> <framework-res.apk> <test-output-dir>
#
# Inputs : <basedir>/src/main/AndroidManifest.xml, <basedir>/src/main/res, <basedir>/src/main/assets (optional)
#          <build-dir>/aars/<name>/{res,AndroidManifest.xml,R.txt,assets}  (tools/unpack-aars.sh)
#          <build-dir>/aars/order.txt  (AARs in Maven resolution order)
# Outputs: <build-dir>/resources.ap_                          resources.arsc + compiled xml + manifest
#          <build-dir>/generated-sources/r/<lib pkg>/R.java     one per AAR package that has resources
#          <build-dir>/merged-assets/
#          <test-output-dir>/com/android/tools/test_config.properties   (read by Robolectric)
# The R.java aapt writes for <app-package> is compared with the hand-written one in src/main/java
# (every int field must have the same value -> ids pinned by res/values/public.xml) and then deleted.
set -euo pipefail
export LC_ALL=C
BASE="$1"; OUT="$2"; APP_PKG="$3"; FRAMEWORK="$4"; TEST_OUT="$5"
AARS="$OUT/aars"
GEN="$OUT/generated-sources/r"
APK="$OUT/resources.ap_"
ASSETS="$OUT/merged-assets"
MANIFEST="$BASE/src/main/AndroidManifest.xml"

rm -rf "$GEN" "$ASSETS" "$OUT/rtxt"; mkdir -p "$GEN" "$ASSETS"

# ---- make AAR resources (written for aapt2) digestible for aapt v1 --------------------------
#  * <id name="x"/>  (aapt2-only shorthand)            -> <item type="id" name="x"/>
#  * <attr name="android:foo" format="..."/> inside a declare-styleable: aapt v1 treats the format
#    as a re-definition of the framework attr ("Attribute android:foo has already been defined");
#    aapt2 ignores it -> drop the format.
if [ -d "$AARS" ]; then
  find "$AARS" -path '*/res/values*/*.xml' -type f -print0 | xargs -0 -r sed -i -E \
    -e 's#<id([[:space:]])#<item type="id"\1#g' -e 's#</id>#</item>#g' \
    -e 's#<attr[[:space:]]+format="[^"]*"[[:space:]]+name="android:#<attr name="android:#g' \
    -e 's#(<attr[[:space:]]+name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g'
  #  * layouts referencing an id (@id/x) that is only created further down the file (@+id/x):
  #    aapt2 resolves that, aapt v1 does not ("No resource found") -> turn every @id/ into @+id/
  find "$AARS" -path '*/res/*/*.xml' -not -path '*/res/values*' -type f -print0 | xargs -0 -r sed -i -E \
    -e 's#"@id/#"@+id/#g'
fi

# app res first = highest precedence; then AARs, consumers before their dependencies
res_args=(-S "$BASE/src/main/res")
pkgs=()
if [ -f "$AARS/order.txt" ]; then
  while IFS= read -r name; do
    d="$AARS/$name"
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      res_args+=(-S "$d/res")
    fi
    if [ -d "$d/assets" ]; then cp -R "$d/assets/." "$ASSETS/"; fi
    # an R class is only needed for libraries whose R.txt is non-empty
    if [ -f "$d/AndroidManifest.xml" ] && [ -s "$d/R.txt" ]; then
      pkg=$(grep -oE '(^|[[:space:]])package="[^"]+"' "$d/AndroidManifest.xml" | head -1 | sed -E 's/.*package="([^"]+)"/\1/')
      if [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ]; then
        pkgs+=("$pkg")
        mkdir -p "$OUT/rtxt"; cat "$d/R.txt" >> "$OUT/rtxt/$pkg.txt"
      fi
    fi
  done < "$AARS/order.txt"
fi
if [ -d "$BASE/src/main/assets" ]; then cp -R "$BASE/src/main/assets/." "$ASSETS/"; fi
extra=$(printf '%s\n' "${pkgs[@]}" | awk 'NF && !seen[$0]++' | paste -sd: -)

cmd=(aapt package -f -m --auto-add-overlay --non-constant-id
     -M "$MANIFEST" "${res_args[@]}" -A "$ASSETS"
     -I "$FRAMEWORK" -J "$GEN" -F "$APK")
if [ -n "$extra" ]; then cmd+=(--extra-packages "$extra"); fi
printf '%q ' "${cmd[@]}" > "$OUT/aapt-command.txt"; echo >> "$OUT/aapt-command.txt"
"${cmd[@]}"

# ---- every hand-written R (one per module) vs. aapt's ids ------------------------------------
# All modules' resources live in the one table of <app-package>; each hand-written R names a part of
# it. A field whose value differs from aapt's fails the build; a field whose resource is not written
# (MISSING) is reported, and fails too when R_CHECK_STRICT=1.
app_dir="$GEN/$(echo "$APP_PKG" | tr . /)"
gen_r="$app_dir/R.java"
r_fields() {  # prints "type/name value" for every int field (not int[], not styleable) of an R.java
  awk -v sep=/ -f "$(dirname "$0")/r-fields.awk" "$1" | sort
}
if [ -f "$gen_r" ]; then
  r_fields "$gen_r" > "$OUT/r-aapt.txt"
  : > "$OUT/r-missing.txt"; bad=""
  while IFS= read -r hand_r; do
    r_fields "$hand_r" > "$OUT/r-hand.txt"
    rel=${hand_r#"$BASE/src/main/java/"}
    diff=$(join -a1 -e MISSING -o 0,1.2,2.2 "$OUT/r-hand.txt" "$OUT/r-aapt.txt" | awk '$2 != $3')
    echo "$diff" | awk -v r="$rel" '$3 == "MISSING" { print r, $1, $2 }' >> "$OUT/r-missing.txt"
    bad+=$(echo "$diff" | awk -v r="$rel" 'NF && $3 != "MISSING" { print r, $0 }')$'\n'
  done < <(grep -rlE --include=R.java '^(public )?final (public )?class R\b' "$BASE/src/main/java" | sort)
  bad=$(echo "$bad" | grep . || true)
  if [ -n "$bad" ]; then
    echo "ERROR: hand-written R disagrees with aapt (file field hand-written-id aapt-id);" >&2
    echo "       pin these in src/main/res/values/public.xml:" >&2
    echo "$bad" | head -50 >&2
    exit 1
  fi
  missing=$(grep -c . "$OUT/r-missing.txt" || true)
  if [ "$missing" -gt 0 ]; then
    echo "[aapt] $missing hand-written R fields have no resource yet (target/r-missing.txt)"
    if [ "${R_CHECK_STRICT:-0}" = 1 ]; then head -50 "$OUT/r-missing.txt" >&2; exit 1; fi
  fi
  echo "[aapt] hand-written R ids match the resource table"
fi
rm -f "$gen_r"

# ---- trim each library R.java to the symbols of its R.txt (what AGP does) -------------------
# aapt v1 writes every resource of the whole table (plus javadoc) into every --extra-packages R:
# ~45k lines per library here; trimmed they compile several times faster.
for pkg in "${pkgs[@]}"; do
  r="$GEN/$(echo "$pkg" | tr . /)/R.java"
  [ -f "$r" ] && [ -f "$OUT/rtxt/$pkg.txt" ] || continue
  awk 'FNR == NR { keep[$2 " " $3] = 1; next }
       incomment { if (index($0, "*/")) incomment = 0; next }
       /^[[:space:]]*\/\*\*/ { if (!index($0, "*/")) incomment = 1; next }
       inarr { if (keeparr) print; if ($0 ~ /};[[:space:]]*$/) inarr = 0; next }
       /^[[:space:]]*@Deprecated[[:space:]]*$/ { ann = ann $0 "\n"; next }   # belongs to the next field
       match($0, /static final class [A-Za-z0-9_]+/) { type = substr($0, RSTART + 19, RLENGTH - 19); print; next }
       /static final int\[\] [A-Za-z0-9_]+/ {
         s = $0; sub(/.*int\[\] /, "", s); sub(/[^A-Za-z0-9_].*/, "", s)
         keeparr = ((type " " s) in keep); if (keeparr) printf "%s%s\n", ann, $0
         ann = ""
         if ($0 !~ /};[[:space:]]*$/) inarr = 1
         next }
       /static (final )?int [A-Za-z0-9_]+/ {
         s = $0; sub(/.*static (final )?int /, "", s); sub(/[^A-Za-z0-9_].*/, "", s)
         if ((type " " s) in keep) printf "%s%s\n", ann, $0
         ann = ""
         next }
       { print }' "$OUT/rtxt/$pkg.txt" "$r" > "$r.trimmed"
  mv "$r.trimmed" "$r"
done

# ---- Robolectric: com/android/tools/test_config.properties ----------------------------------
cfg_dir="$TEST_OUT/com/android/tools"
mkdir -p "$cfg_dir"
cat > "$cfg_dir/test_config.properties" <<EOF
android_resource_apk=$APK
android_merged_manifest=$MANIFEST
android_merged_assets=$ASSETS
android_custom_package=$APP_PKG
EOF
echo "[aapt] $APK, R for ${#pkgs[@]} library packages, test_config in $cfg_dir"
