#!/usr/bin/env bash
# Opens every AAR that maven-dependency-plugin copied to target/aar: its res/, AndroidManifest.xml and
# R.txt go to target/aars/<name>/, its classes.jar is unzipped into target/classes.
set -euo pipefail
cd "$(dirname "$0")/target"
rm -rf aars && mkdir -p aars classes
for aar in aar/*.aar; do
  name=$(basename "$aar" .aar)
  mkdir -p "aars/$name"
  unzip -q -o "$aar" -d "aars/$name"
  if [ -f "aars/$name/classes.jar" ]; then
    unzip -q -o "aars/$name/classes.jar" -d classes -x 'META-INF/*'
  fi
done
