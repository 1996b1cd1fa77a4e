#!/usr/bin/env python3
"""Stand-in for the league web API server that the app's data comes from (this machine has none).

Python 3 standard library only. It answers .../league-ita/league/index.php/api/<name> from
league_data.json beside it, computing every answer from that data. Runs aim the app's fixed IP at
it through the JVM's standard proxy setting, so it also takes absolute-form request lines.

    python3 stubs/league_server.py PORT     (PORT 0: any free port; the port is printed first)
"""
import json
import os
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

with open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "league_data.json"), encoding="utf-8") as f:
    DATA = json.load(f)
CLUBS = {c["id"]: c for c in DATA["clubs"]}
MATCHES = {m["id"]: m for m in DATA["matches"]}
GOAL, OWN_GOAL, PENALTY = "1", "4", "5"
FINISHED, NOT_STARTED = "2", "0"
devices = {}  # gcmId -> its notification choice, or None before it has made one


def events_of(match):
    return sorted((e for e in DATA["events"] if e["matchId"] == match["id"]), key=lambda e: int(e["minute"]))


def scorer_side(match, event):
    """'home' or 'away' for the side an event scores for, else None."""
    if event["type"] in (GOAL, PENALTY):
        return "home" if event["clubId"] == match["home"] else "away"
    if event["type"] == OWN_GOAL:
        return "away" if event["clubId"] == match["home"] else "home"
    return None


def score(match):
    goals = {"home": 0, "away": 0}
    for e in events_of(match):
        side = scorer_side(match, e)
        if side:
            goals[side] += 1
    return goals


def match_json(m):
    started = m["status"] != NOT_STARTED
    goals = score(m)
    return {"id": m["id"], "home": CLUBS[m["home"]]["name"], "away": CLUBS[m["away"]]["name"],
            "stadium": CLUBS[m["home"]]["stadium"], "time": str(m["time"]), "status": m["status"],
            "homeScore": str(goals["home"]) if started else "", "awayScore": str(goals["away"]) if started else "",
            "round": str(m["round"])}


def current_round():
    rounds = sorted({m["round"] for m in DATA["matches"]})
    return next((r for r in rounds if any(m["round"] == r and m["status"] != FINISHED for m in DATA["matches"])),
                rounds[-1])


def matches(club="0", rnd=None):
    return [match_json(m) for m in sorted(DATA["matches"], key=lambda m: (m["time"], int(m["id"])))
            if (club == "0" or club in (m["home"], m["away"])) and (rnd is None or m["round"] == rnd)]


def club_list():
    table = {cid: dict.fromkeys(("played", "win", "draw", "lose", "mgFor", "mgAgainst", "point"), 0) for cid in CLUBS}
    for m in DATA["matches"]:
        if m["status"] != FINISHED:
            continue
        goals = score(m)
        for side, other in (("home", "away"), ("away", "home")):
            row = table[m[side]]
            row["played"] += 1
            row["mgFor"] += goals[side]
            row["mgAgainst"] += goals[other]
            result = "win" if goals[side] > goals[other] else "lose" if goals[side] < goals[other] else "draw"
            row[result] += 1
            row["point"] += {"win": 3, "draw": 1, "lose": 0}[result]
    order = sorted(table, key=lambda c: (-table[c]["point"], table[c]["mgAgainst"] - table[c]["mgFor"],
                                         -table[c]["mgFor"], CLUBS[c]["name"]))
    return [{"id": c, "image": "", "name": CLUBS[c]["name"], "played": str(table[c]["played"]),
             "win": str(table[c]["win"]), "draw": str(table[c]["draw"]), "lose": str(table[c]["lose"]),
             "gDiff": str(table[c]["mgFor"] - table[c]["mgAgainst"]), "point": str(table[c]["point"])} for c in order]


def top_scores():
    goals = {}
    for e in DATA["events"]:
        if e["type"] in (GOAL, PENALTY):
            key = (e["player"], e["clubId"])
            goals[key] = goals.get(key, 0) + 1
    order = sorted(goals, key=lambda k: (-goals[k], k[0]))
    return [{"id": str(i + 1), "player": k[0], "club": CLUBS[k[1]]["name"], "goal": str(goals[k])}
            for i, k in enumerate(order)]


def match_detail(m):
    detail = match_json(m)
    detail["minute"] = "90" if m["status"] == FINISHED else "0"
    return detail


def match_events(m):
    goals, rows = {"home": 0, "away": 0}, []
    for e in events_of(m):
        side = scorer_side(m, e)
        if side:
            goals[side] += 1
        rows.append({"id": e["id"], "matchId": e["matchId"], "player": e["player"], "clubId": e["clubId"],
                     "minute": e["minute"], "score": "1" if side else "2", "type": e["type"],
                     "currentScore": "%d - %d" % (goals["home"], goals["away"])})
    return rows


def of_match(key, m, fields):
    return [{f: r[f] for f in fields} for r in DATA[key] if r["matchId"] == m["id"]]


def answer(name, q):
    """The data of an answer, or None for an error."""
    if name == "showClubList":
        return club_list()
    if name == "showTopScores":
        return top_scores()
    if name == "showMatchListByRound":
        rnd = int(q.get("roundId", "0") or 0)
        return matches(rnd=rnd if rnd else current_round())
    if name == "showMatchListByClub":
        club = q.get("clubId", "0")
        return matches(club) if club == "0" or club in CLUBS else None
    if name == "showMatchListByClubAndRound":
        club = q.get("clubId", "0")
        return matches(club, int(q.get("roundId", "0"))) if club == "0" or club in CLUBS else None
    if name == "deviceRegister":
        if not q.get("gcmId"):
            return None
        devices.setdefault(q["gcmId"], None)
        return {"gcmId": q["gcmId"], "devices": str(len(devices))}
    if name == "notificationStatus":
        if not q.get("gcmId"):
            return None
        devices[q["gcmId"]] = {"status": q.get("status", ""), "clubs": q.get("clubs", "")}
        return devices[q["gcmId"]]
    match = MATCHES.get(q.get("matchId"))
    if match is None:
        return None
    if name == "showMatchDetail":
        return match_detail(match)
    if name == "showEvents":
        return match_events(match)
    if name == "showLineup":
        return of_match("lineups", match, ("id", "matchId", "clubId", "name", "number", "position"))
    if name == "getOdds":
        return of_match("odds", match, ("name", "url", "home", "draw", "away"))
    return None


ENDPOINTS = {"showClubList", "showTopScores", "showMatchListByRound", "showMatchListByClub",
             "showMatchListByClubAndRound", "showMatchDetail", "showEvents", "showLineup", "getOdds",
             "deviceRegister", "notificationStatus"}


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlsplit(self.path)
        prefix = "/league-ita/league/index.php/api/"
        name = url.path[len(prefix):] if url.path.startswith(prefix) else None
        q = {k: v[0] for k, v in parse_qs(url.query, keep_blank_values=True).items()}
        data = answer(name, q) if name in ENDPOINTS else None
        body = json.dumps({"status": "success", "data": data} if data is not None else {"status": "error"})
        self.send_response(200 if name in ENDPOINTS else 404)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(body.encode("utf-8"))))
        self.end_headers()
        self.wfile.write(body.encode("utf-8"))


if __name__ == "__main__":
    server = ThreadingHTTPServer(("127.0.0.1", int(sys.argv[1]) if len(sys.argv) > 1 else 0), Handler)
    print(server.server_address[1], flush=True)
    server.serve_forever()
