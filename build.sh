#!/bin/bash
# Packages res/ with aapt, checks that it gives each resource the id the
# committed R.java holds, then compiles src/main/java into bin/classes.
set -e
cd "$(dirname "$0")"
mkdir -p bin/gen bin/classes
aapt package -f -m -M AndroidManifest.xml -S res \
    -I /usr/share/android-framework-res/framework-res.apk \
    -F bin/resources.ap_ -J bin/gen
R=com/beltelio/usp/R.java
if ! diff <(grep ' int ' bin/gen/$R) <(grep ' int ' src/main/java/$R); then
    echo "build.sh: resource ids differ from src/main/java/$R" >&2
    exit 1
fi
javac -d bin/classes $(find src/main/java -name '*.java')
