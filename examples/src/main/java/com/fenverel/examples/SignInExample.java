/*
 * Serves a page bundled beside this class on a free loopback port, opens it in headless Chrome
 * through Selenium, fills in and submits the sign-in form, and clicks a link by script. It then
 * resizes the window and prints the status text. The actions run in a fixed order, which is the
 * sequence that PrintStepsIT and SaveIT expect an agent attached with -javaagent to record.
 */
package com.fenverel.examples;

import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

import org.openqa.selenium.By;
import org.openqa.selenium.Dimension;
import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.Keys;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.chrome.ChromeDriver;
import org.openqa.selenium.chrome.ChromeOptions;

/**
 * A short Selenium test, the host's part: it signs in on a small page that it serves on loopback,
 * in headless Chromium. Run it alone, or with the agent jar as {@code -javaagent} to record it.
 */
public class SignInExample {

  public static void main(String[] args) throws Exception {
    HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.createContext("/", exchange -> {
      // Every request path gets the same page, loaded from the resource named sign-in.html next to
      // this class.
      try (InputStream page = SignInExample.class.getResourceAsStream("sign-in.html")) {
        byte[] body = page.readAllBytes();
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
          out.write(body);
        }
      }
    });
    server.start();

    WebDriver driver = new ChromeDriver(new ChromeOptions().addArguments("--headless", "--no-sandbox",
        "--disable-gpu", "--disable-dev-shm-usage", "--disable-background-networking",
        "--disable-component-update", "--disable-sync", "--no-first-run"));
    try {
      driver.get("http://127.0.0.1:" + server.getAddress().getPort() + "/sign-in.html");
      WebElement name = driver.findElement(By.id("name"));
      name.sendKeys("Ada");
      // The name is typed in two calls, with TAB sent last. PrintStepsIT expects the recording to
      // show one entered text for both parts, followed by a separate Tab keypress.
      name.sendKeys(" Lovelace", Keys.TAB);
      driver.findElement(By.id("password")).sendKeys("s3cret");
      driver.findElement(By.id("sign-in")).click();
      WebElement details = driver.findElement(By.linkText("Show details"));
      ((JavascriptExecutor) driver).executeScript("arguments[0].click();", details);
      // The resize comes after the clicks, so the recording ends with a viewport step of width
      // 1024.
      driver.manage().window().setSize(new Dimension(1024, 768));
      System.out.println("Page says: " + driver.findElement(By.id("status")).getText());
    } finally {
      driver.quit();
      server.stop(0);
    }
  }
}
