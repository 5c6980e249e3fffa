#!/usr/bin/env bash
# Installs Debian's MariaDB when missing, starts it on 127.0.0.1:3306 with lower_case_table_names=1,
# and creates the database and user of src/main/resources/odr.properties. Harmless to run twice.
set -e
DIR="${ODR_DB_DIR:-${TMPDIR:-/tmp}/odr-mariadb}"
PORT="${ODR_DB_PORT:-3306}"
if ! command -v mariadbd >/dev/null 2>&1; then
    apt-get update -qq
    DEBIAN_FRONTEND=noninteractive apt-get install -y -qq mariadb-server >/dev/null
fi
if [ ! -d "$DIR/data/mysql" ]; then
    mkdir -p "$DIR/data"
    mariadb-install-db --no-defaults --datadir="$DIR/data" --user=root --lower-case-table-names=1 >/dev/null
fi
if ! mariadb-admin --socket="$DIR/sock" -uroot ping >/dev/null 2>&1; then
    mariadbd --no-defaults --datadir="$DIR/data" --socket="$DIR/sock" --port="$PORT" --bind-address=127.0.0.1 \
        --user=root --lower-case-table-names=1 --character-set-server=utf8mb4 --log-error="$DIR/error.log" >"$DIR/out.log" 2>&1 &
    for i in $(seq 1 60); do
        mariadb-admin --socket="$DIR/sock" -uroot ping >/dev/null 2>&1 && break
        sleep 1
    done
fi
mariadb --socket="$DIR/sock" -uroot -e "
    CREATE DATABASE IF NOT EXISTS odr CHARACTER SET utf8mb4;
    CREATE USER IF NOT EXISTS 'odr'@'127.0.0.1' IDENTIFIED BY 'odr';
    CREATE USER IF NOT EXISTS 'odr'@'localhost' IDENTIFIED BY 'odr';
    GRANT ALL ON \`odr%\`.* TO 'odr'@'127.0.0.1';
    GRANT ALL ON \`odr%\`.* TO 'odr'@'localhost';"
echo "MariaDB ready on 127.0.0.1:$PORT (database odr, user odr)"
