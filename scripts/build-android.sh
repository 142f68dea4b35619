#!/usr/bin/env bash
# Android steps that Maven has no plugin for, run at generate-sources:
#  - unpacks every AAR from target/aar-files (its classes.jar into target/classes, the test-only
#    androidx.test:monitor into target/test-classes, its res/ kept for aapt);
#  - mirrors src/main/java into target/java-src as links, leaving out R$id.java and the files
#    named in the pom's excluded.sources (passed as $1);
#  - turns R$id.java into pinned id resources and runs Debian's aapt, which writes R.java for the
#    app and each library and the resource package that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
app_src=src/main/java
rm -rf "$target/aars" "$target/java-src" "$target/ids-res" "$target/generated-sources/r"
mkdir -p "$target/aars" "$target/classes" "$target/test-classes" "$target/ids-res/values" \
  "$target/generated-sources/r"

res_dirs=()
packages=()
for aar in "$target"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aars/$name"
  unzip -q -o "$aar" -d "$dir"
  classes_out="$target/classes"
  [[ $name == monitor-* ]] && classes_out="$target/test-classes"
  if [[ -f $dir/classes.jar ]]; then
    # exit code 11: the jar has no MANIFEST.MF to leave out
    unzip -qq -o "$dir/classes.jar" -d "$classes_out" -x 'META-INF/MANIFEST.MF' 2>/dev/null || (($? == 11))
  fi
  if [[ -d $dir/res ]]; then
    # aapt 1 reads ids only as <item type="id" .../>
    find "$dir/res" -path '*/values*' -name '*.xml' -exec \
      sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    res_dirs+=(-S "$dir/res")
  fi
  package=$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [[ -n $package && $name != monitor-* ]] && packages+=("$package")
done

# Links to the app's sources, but for the ones left out.
declare -A excluded=(["se/rennomex/boardgamehub/R\$id.java"]=1)
for path in ${1:-}; do excluded["$path"]=1; done
while IFS= read -r -d '' file; do
  rel=${file#"$app_src"/}
  # Maven reads "$$" in the pom as "$", so Name$$TypeAdapter.kt arrives as Name$TypeAdapter.kt
  [[ -n ${excluded[${rel//\$\$/\$}]:-} ]] && continue
  mkdir -p "$target/java-src/$(dirname "$rel")"
  ln -s "$PWD/$file" "$target/java-src/$rel"
done < <(find "$app_src" -type f -print0)

# Every id of R$id.java keeps its value.
awk 'BEGIN{print "<resources>"} /public static final int/ {n=$5; v=$7; sub(/;$/,"",v);
     printf "  <item type=\"id\" name=\"%s\"/>\n  <public type=\"id\" name=\"%s\" id=\"%s\"/>\n", n, n, v}
     END{print "</resources>"}' "$app_src/se/rennomex/boardgamehub/R\$id.java" > "$target/ids-res/values/ids.xml"

extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -J "$target/generated-sources/r" \
  -M src/main/AndroidManifest.xml -S src/main/res -S "$target/ids-res" "${res_dirs[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -F "$target/resources.ap_" \
  --extra-packages "$extra"
