#!/usr/bin/env bash
# The one command that builds and tests on a clean checkout: bash build/test.sh [extra mvn args]
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -q
  DEBIAN_FRONTEND=noninteractive apt-get install -y -q aapt android-framework-res
fi
# Maven 3 resolves the class path before the first plugin of a build runs, and it names
# target/aar/aar-classes.jar (made in phase initialize): so a first, tiny run makes it.
mvn -B -q -ntp -Dstyle.color=never initialize
# Classes of sources that left the selection would otherwise stay on the class path.
rm -rf target/classes target/test-classes/com/ant
exec mvn -B -ntp -Dstyle.color=never test "$@"
