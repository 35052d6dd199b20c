#!/usr/bin/env bash
# Android resource step, run by Maven (exec-maven-plugin) in generate-sources.
# Needs: bash, unzip, perl, javap (JDK), Debian's aapt + android-framework-res.
# In : target/android/aars-{main,all}.txt   ':'-lists of .aar files (maven-dependency-plugin:build-classpath)
# Out: target/classes/**          classes.jar (+ libs/*.jar) of each compile/runtime-scope AAR
#      target/test-classes/**     same for test-only AARs (androidx.test:monitor, ...)
#      target/generated-sources/r app R.java (aapt) + a subclassing R.java per library package
#      target/android/resources.ap_   compiled resources + assets, for Robolectric
#      target/test-classes/com/android/tools/test_config.properties
set -euo pipefail
: "${BASEDIR:?}" "${TARGET:?}" "${APP_PACKAGE:?}" "${ANDROID_ALL:?}"
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
SRC=$BASEDIR/src/main
A=$TARGET/android
GEN=$TARGET/generated-sources/r
rm -rf "$A/aar" "$A/overlay" "$GEN"
mkdir -p "$A/aar" "$A/overlay/res/values" "$GEN" "$TARGET/classes" "$TARGET/test-classes/com/android/tools"

# aapt v1 does not know aapt2-only syntax found in newer AAR res; rewrite it in place:
#  <id name="x"/>                      -> <item type="id" name="x"/>
#  <attr name="android:x" format=".."> -> format dropped ("already defined" in aapt v1)
#  <dimen name="x">30%</dimen>         -> <item type="dimen" format="fraction" ...>
#  <macro name="m">V</macro>, @macro/m -> V inlined
#  "@id/x" forward refs in layouts     -> "@+id/x"
fix_res() {
  find "$1" -path '*/values*/*.xml' -print0 | xargs -0 -r perl -0pi -e '
    s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
    s{<attr\b([^>]*?)\s+format="[^"]*"([^>]*?name="android:[^"]+"[^>]*)>}{<attr$1$2>}g;
    s{<attr\b([^>]*?name="android:[^"]+"[^>]*?)\s+format="[^"]*"([^>]*)>}{<attr$1$2>}g;
    s{<dimen\s+name="([^"]+)"\s*>\s*([-0-9.]+%p?)\s*</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;'
  if grep -rlq '<macro ' "$1"; then
    find "$1" -name '*.xml' -print0 | xargs -0 perl -e '
      my (%m, %src);
      for my $f (@ARGV) { local $/; open my $h, "<", $f or die; $src{$f} = <$h>;
        $m{$1} = $2 while $src{$f} =~ m{<macro\s+name="([^"]+)"\s*>(.*?)</macro>}gs; }
      for my $f (@ARGV) { my $s = $src{$f};
        $s =~ s{\s*<macro\s+name="[^"]+"\s*>.*?</macro>}{}gs;
        for (1..5) { $s =~ s{\@macro/([\w.]+)}{exists $m{$1} ? $m{$1} : "\@macro/$1"}ge }
        if ($s ne $src{$f}) { open my $w, ">", $f or die; print $w $s } }'
  fi
  find "$1" -name '*.xml' -not -path '*/values*/*' -print0 | xargs -0 -r perl -pi -e 's{"\@id/}{"\@+id/}g'
}

aar_list() { { tr ':' '\n' < "$1"; echo; } | sed '/^$/d'; }   # no trailing newline in the file
declare -A IS_MAIN=()
while read -r p; do IS_MAIN[$p]=1; done < <(aar_list "$A/aars-main.txt")

resargs=() pkgs=() n=0
while read -r aar; do
  n=$((n + 1)); d=$A/aar/$(printf %03d $n)-$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$d"
  if [ -n "${IS_MAIN[$aar]:-}" ]; then dest=$TARGET/classes; else dest=$TARGET/test-classes; fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$dest"; fi
  done
  [ -n "${IS_MAIN[$aar]:-}" ] || continue
  if [ -d "$d/res" ]; then fix_res "$d/res"; resargs+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ] || [ -d "$d/res" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
    if [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ]; then pkgs+=("$pkg"); fi
  fi
done < <(aar_list "$A/aars-all.txt")

# framework-res.apk is API 29. Newer AARs reference a few API 31+ framework names (android:lStar,
# @android:color/system_*). A tiny extra 'android' package (aapt -x) with their public IDs,
# taken from android-all's android.R, is passed as a second -I.
javap -constants -cp "$ANDROID_ALL" 'android.R$attr' 'android.R$color' | awk '
  /class android\.R\$attr/  { t = "attr" }  /class android\.R\$color/ { t = "color" }
  t == "attr"  && $5 == "lStar"          { printf "<attr name=\"%s\" format=\"float\"/>\n", $5; pub(t, $5, $7) }
  t == "color" && $5 ~ /^system_[a-z0-9_]+$/ { printf "<color name=\"%s\">#ff808080</color>\n", $5; pub(t, $5, $7) }
  function pub(t, n, id) { sub(";", "", id); printf "<public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", t, n, id }
  BEGIN { print "<resources>" } END { print "</resources>" }' > "$A/overlay/res/values/public.xml"
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$A/overlay/AndroidManifest.xml"

assets=(); [ -d "$SRC/assets" ] && assets=(-A "$SRC/assets")
if ! { "$AAPT" package -f -x -M "$A/overlay/AndroidManifest.xml" -S "$A/overlay/res" -F "$A/overlay.apk" &&
       "$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
         -M "$SRC/AndroidManifest.xml" -I "$FRAMEWORK_RES" -I "$A/overlay.apk" \
         -S "$SRC/res" "${resargs[@]}" "${assets[@]}" \
         -J "$GEN" -F "$A/resources.ap_"; } > "$A/aapt.log" 2>&1; then
  grep -v '^ResourceType W' "$A/aapt.log" >&2; exit 1
fi

pkgs+=("$APP_PACKAGE.uikit")   # the project's own package whose code imports an R

# Library R classes: rather than aapt --extra-packages (a full 2 MB R.java per package, ~15 s of
# javac), each library's R.<type> extends the app's R.<type>; getstatic resolves inherited fields.
APP_R=$GEN/${APP_PACKAGE//.//}/R.java
perl -pi -e 's/^(\s*)public static final class (\w+) \{/$1public static class $2 {/' "$APP_R"
types=$(sed -n 's/^ *public static class \([a-z_]*\) {.*/\1/p' "$APP_R")
for pkg in $(printf '%s\n' "${pkgs[@]}" | sort -u); do
  mkdir -p "$GEN/${pkg//.//}"
  { echo "package $pkg;"; echo "public final class R {"
    for t in $types; do echo "  public static final class $t extends $APP_PACKAGE.R.$t {}"; done
    echo "}"; } > "$GEN/${pkg//.//}/R.java"
done

cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$SRC/AndroidManifest.xml
android_resource_apk=$A/resources.ap_
android_custom_package=$APP_PACKAGE
PROPS
echo "android-res: $n AARs, $((${#resargs[@]} / 2)) res dirs, R for $APP_PACKAGE + ${#pkgs[@]} library packages"
