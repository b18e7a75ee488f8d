#!/usr/bin/env bash
# Puts the AAR libraries on the class path and makes R with Debian's aapt.
# Called by Maven (exec-maven-plugin, generate-sources) from the project's root.
set -euo pipefail
target=target
aars=$(cat "$target/aar-classpath.txt")
lib="$target/aar"
res_args=()
packages=()
mkdir -p "$lib" "$target/classes" "$target/generated-sources/r"
IFS=':' read -ra files <<< "$aars"
for aar in "${files[@]}"; do
  [ -f "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dir="$lib/$name"
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qq -o "$jar" -d "$target/classes"; fi
    done
    if [ -d "$dir/res" ]; then
      # aapt v1 can't read some library resources: mend the unpacked copies.
      find "$dir/res" -maxdepth 1 -type d \( -name '*-v[3-9][0-9]*' -o -name 'navigation*' \) -exec rm -rf {} +
      find "$dir/res" -name '*.xml' > "$dir/res-files.txt"
      perl -e '
        my @files = map { chomp; $_ } <STDIN>;
        my %macro;
        for my $f (@files) {
          open my $in, "<", $f or die; local $/; my $t = <$in>; close $in;
          $macro{$1} = $2 while $t =~ /<macro name="([^"]+)">([^<]+)<\/macro>/g;
        }
        for my $f (@files) {
          open my $in, "<", $f or die; local $/; my $t = <$in>; close $in;
          my $o = $t;
          if ($f =~ m{/values[^/]*/}) {
            $t =~ s/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g;
            $t =~ s/(<attr name="android:[^"]+")\s+format="[^"]*"/$1/g;
            $t =~ s/<attr format="[^"]*" (name="android:[^"]+")/<attr $1/g;
            $t =~ s/<dimen name="([^"]+)">([0-9.]+%)<\/dimen>/<item type="dimen" format="fraction" name="$1">$2<\/item>/g;
            $t =~ s/<attr name="android:lStar"\s*\/>/<attr name="android_lStar" format="float"\/>/g;
            $t =~ s/<macro name="[^"]+">[^<]+<\/macro>//g;
          } else {
            $t =~ s/"\@id\//"\@+id\//g;
          }
          $t =~ s/\@macro\/([A-Za-z0-9_.]+)/$macro{$1}/g;
          if ($t ne $o) { open my $out, ">", $f or die; print $out $t; close $out; }
        }' < "$dir/res-files.txt"
    fi
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ]; then res_args+=(-S "$dir/res"); fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(perl -ne 'print $1 if /package="([^"]+)"/' "$dir/AndroidManifest.xml")")
  fi
done
extra=$(IFS=':'; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" -J "$target/generated-sources/r" -F "$target/resources.ap_"
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$PWD/$target/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=org.garvobex.intercross
EOF
