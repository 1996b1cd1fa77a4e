package com.rensavex.seriea;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

/** Runs stubs/league_server.py on a free local port and aims the JVM's HTTP proxy at it. */
public final class LeagueServer {
	private static Process process;
	private static File log;
	private static String port;

	public static synchronized void start() throws Exception {
		if (process == null) {
			log = File.createTempFile("league", ".log");
			process = new ProcessBuilder("python3", "stubs/league_server.py", "0")
					.redirectError(log).start();
			port = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine();
			Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
		}
		proxyTo(port);
	}

	/** Aims the proxy at another port, e.g. a closed one. */
	public static void proxyTo(String proxyPort) {
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", proxyPort);
	}

	/** The request lines the server has logged. */
	public static String requests() {
		try {
			return new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** Runs the main looper until the condition holds, for at most 10 s. */
	public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
		for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean();) {
			if (System.currentTimeMillis() > end) {
				fail("timed out");
			}
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
	}
}
