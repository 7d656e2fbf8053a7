#!/bin/sh
# Run by Maven at generate-sources: puts each AAR's classes into target/classes, links src/main/res
# with the AARs' res/ into target/resources.apk, and compiles an R class for every package.
set -e
cd target
rm -rf aar gen && mkdir -p aar gen classes
res="-S ../src/main/res"
pkgs="com.dalnotec.component_views:com.dorvavo.core:com.triactivemedia.familytree:com.dorvavo.magclonerbase"
for f in dependency/*.aar; do
  d=aar/$(basename "$f" .aar)
  unzip -qo "$f" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d classes; fi
  if [ -d "$d/res" ]; then res="$res -S $d/res"; fi
  pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml $res \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$pkgs" -J gen -F resources.apk
javac -nowarn -d classes $(find gen -name R.java)
