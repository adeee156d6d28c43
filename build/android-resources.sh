#!/usr/bin/env bash
# Android part of the Maven build, run by exec-maven-plugin in generate-sources.
#
#  1. unpacks every AAR dependency to target/aar/<artifactId>-<version>/ and unzips its classes.jar
#     (and libs/*.jar) into target/classes, or target/test-classes for test-only AARs
#     (Maven resolves AARs but never puts them on a class path);
#  2. compiles src/main/res and every AAR's res/ with Debian's aapt2 and links them against
#     framework-res.apk (API 29) with src/main/AndroidManifest.xml:
#       target/generated-sources/aapt/**/R.java  R of the app, and one R (same ids) for each library
#                                                package whose classes read <package>.R
#       target/aapt/resources.ap_                binary resources + manifest + assets (src/main/assets and
#                                                the AARs' assets/) for Robolectric
#
# in : target/aar/main-aars.txt and test-aars.txt, ':'-separated .aar paths in Maven's class-path order,
#      written by dependency:build-classpath in initialize.
# needs: aapt (it ships aapt2 too), android-framework-res, unzip
#        (apt-get install aapt android-framework-res unzip)
set -euo pipefail

basedir=$1     # ${project.basedir}
target=$2      # ${project.build.directory}
framework=$3   # framework-res.apk that aapt links against (-I)

aars="$target/aar"
classes="$target/classes"
test_classes="$target/test-classes"
gen="$target/generated-sources/aapt"
out="$target/aapt"
mkdir -p "$classes" "$test_classes"

# --- 1. AARs -----------------------------------------------------------------------------------
unpack() {   # unpack <aar> <classes dir>: sets $dir to the folder the AAR was unpacked to
  local aar=$1 into=$2 jar
  dir="$aars/$(basename "$aar" .aar)"
  if [ ! -f "$dir/.unpacked" ] || [ "$aar" -nt "$dir/.unpacked" ]; then
    rm -rf "$dir"
    unzip -qo "$aar" -d "$dir"
    # material 1.6.0: its values-v31/color-v31 use API 31 colours that framework-res (API 29) lacks
    case "$(basename "$aar")" in material-*) rm -rf "$dir"/res/*-v31 ;; esac
    touch "$dir/.unpacked"
  fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$into"; fi
  done
}

read_list() { tr ':' '\n' < "$1" | sed '/^$/d'; }

mapfile -t main_aars < <(read_list "$aars/main-aars.txt")
mapfile -t test_aars < <(read_list "$aars/test-aars.txt")

flat="$target/aapt-flat"   # compiled res of each AAR, kept between builds
mkdir -p "$flat"
overlays=()                # aapt2 -R: the last one given wins on a clash
packages=(com.cyrotia.video)   # packages in src/main/java outside the app's that read their own R
asset_args=()
[ -d "$basedir/src/main/assets" ] && asset_args=(-A "$basedir/src/main/assets")
# Maven's class-path order puts a library before the libraries it depends on; reversed, a library's
# res/ overrides theirs and the app's overrides all, as in Gradle's resource merge.
for aar in "${main_aars[@]}"; do
  name=$(basename "$aar" .aar)
  unpack "$aar" "$classes"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    if [ ! -f "$flat/$name.zip" ] || [ "$dir/.unpacked" -nt "$flat/$name.zip" ]; then
      aapt2 compile --dir "$dir/res" -o "$flat/$name.zip"
    fi
    overlays=(-R "$flat/$name.zip" "${overlays[@]}")
  fi
  if [ -d "$dir/assets" ]; then asset_args+=(-A "$dir/assets"); fi
  pkg=$(tr '\n' ' ' < "$dir/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
  # a library whose classes read <its package>.R needs that class
  if [ -n "$pkg" ] && [ -f "$dir/classes.jar" ] && { unzip -p "$dir/classes.jar" || true; } | grep -aqF "${pkg//.//}/R\$"; then
    packages+=("$pkg")
  fi
done
for aar in "${test_aars[@]}"; do
  case " ${main_aars[*]} " in *" $aar "*) continue ;; esac
  unpack "$aar" "$test_classes"
done

# --- 2. aapt2 ----------------------------------------------------------------------------------
rm -rf "$gen" "$out"
mkdir -p "$gen" "$out"
aapt2 compile --dir "$basedir/src/main/res" -o "$out/app.zip"
if [ -d "$basedir/stubs/res" ]; then   # resources of the replacement libraries in stubs/src
  aapt2 compile --dir "$basedir/stubs/res" -o "$out/stubs.zip"
  overlays+=(-R "$out/stubs.zip")
  packages+=($(cat "$basedir/stubs/res-packages.txt" 2>/dev/null))
fi

aapt2 link \
  -o "$out/resources.ap_" \
  -I "$framework" \
  --manifest "$basedir/src/main/AndroidManifest.xml" \
  --auto-add-overlay \
  "${overlays[@]}" -R "$out/app.zip" \
  "${asset_args[@]}" \
  --java "$gen" \
  ${packages[0]+--extra-packages "$(IFS=:; echo "${packages[*]}")"} \
  --output-text-symbols "$out/R.txt"

rm -f "$classes/META-INF/MANIFEST.MF" "$test_classes/META-INF/MANIFEST.MF"   # from the classes.jar files
echo "android-resources.sh: ${#main_aars[@]} AARs, $(( ${#overlays[@]} / 2 )) with res/; R for the app and ${#packages[@]} library packages"
