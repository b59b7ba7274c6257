/*
 * Page-side element locators (window.mabl_mablscript_locators), injected by util/JavascriptLibrary
 * ahead of a call "window.mabl_mablscript_locators.<function>.apply(..., arguments)" inside
 * Selenium's async script: each function takes Selenium's callback as its last argument.
 * Callers: find/AbstractJSExpectedCondition (JSExpectedCondition), find/JsFindStrategy and
 * find/AncestorAndTargetRepeatedFindStrategy. Written in ES5: the build ships this same file as
 * mablLocatorsCompiled.ie.js for Internet Explorer.
 */
if (!window.mabl_mablscript_locators) {
  window.mabl_mablscript_locators = (function () {
    var MAX_TEXT_LENGTH = 300;
    var RETRY_PERIOD_MS = 250;
    var MATCH_MINIMUM_SCORE = 0.5;
    // Selector keys whose attribute name is not the key with "_" turned into "-".
    var ATTRIBUTE_NAMES = {
      inputElementType: 'type', class_name: 'class', for_attr: 'for', title_attr: 'title', label_attr: 'label'
    };
    // Selector keys that describe the page, the find or the layout, not the element to match.
    var UNSCORED_KEYS = {
      uuid: 1, title: 1, url: 1, visible: 1, css_query: 1, relative_xpath: 1, findable_ancestor_uuid: 1,
      bounding_x: 1, bounding_y: 1, bounding_height: 1, bounding_width: 1
    };
    var results = {};

    function now() {
      return new Date().getTime();
    }

    function hasXpath() {
      return typeof document.evaluate === 'function';
    }

    function normalizeText(text) {
      return String(text || '').replace(/\s+/g, ' ').replace(/^ | $/g, '').substring(0, MAX_TEXT_LENGTH);
    }

    function limit(value) {
      return typeof value === 'number' && value >= 0 ? value : Infinity;
    }

    function response(start, key, value, error) {
      var answer = {success: !error, xpathQueryInitialized: hasXpath(), error: error ? String(error) : null,
        runtime: now() - start};
      answer[key] = value;
      return answer;
    }

    function xpathOf(element) {
      var path = '';
      for (var node = element; node && node.nodeType === 1 && node.tagName.toLowerCase() !== 'html';
           node = node.parentNode) {
        var tag = node.tagName.toLowerCase();
        var index = 1;
        for (var sibling = node.previousSibling; sibling; sibling = sibling.previousSibling) {
          if (sibling.nodeType === 1 && sibling.tagName.toLowerCase() === tag) {
            index++;
          }
        }
        path = '/' + tag + '[' + index + ']' + path;
      }
      return '//html[1]' + path;
    }

    function labelOf(element) {
      var labels = element.id ? document.querySelectorAll('label[for="' + element.id.replace(/"/g, '\\"') + '"]') : [];
      if (labels.length) {
        return normalizeText(labels[0].innerText || labels[0].textContent);
      }
      for (var node = element.parentNode; node && node.nodeType === 1; node = node.parentNode) {
        if (node.tagName.toLowerCase() === 'label') {
          return normalizeText(node.innerText || node.textContent);
        }
      }
      return null;
    }

    /** The values an element has for one selector key: attribute and live property may differ. */
    function valuesOf(element, key) {
      if (key === 'tag_name') {
        return [element.tagName.toLowerCase()];
      }
      if (key === 'text') {
        return [normalizeText(element.innerText || element.textContent)];
      }
      if (key === 'xpath') {
        return [xpathOf(element)];
      }
      if (key === 'label') {
        return [labelOf(element)];
      }
      var name = ATTRIBUTE_NAMES[key] || key.replace(/_/g, '-');
      var values = [element.getAttribute(name)];
      if (typeof element[name] === 'string') {
        values.push(element[name]);
      }
      return values;
    }

    function matches(element, key, expected, contains) {
      var values = valuesOf(element, key);
      for (var i = 0; i < values.length; i++) {
        if (values[i] !== null && values[i] !== undefined
            && (contains ? String(values[i]).indexOf(expected) >= 0 : String(values[i]) === String(expected))) {
          return true;
        }
      }
      return false;
    }

    function scan(elements, scanLimit, maximumResults, test) {
      var found = [];
      for (var i = 0; i < elements.length && i < limit(scanLimit) && found.length < limit(maximumResults); i++) {
        if (test(elements[i])) {
          found.push(elements[i]);
        }
      }
      return found;
    }

    function getAnchorElementsByHref(href, maximumResults, scanLimit, callback) {
      var start = now();
      try {
        callback(response(start, 'elements', scan(document.getElementsByTagName('a'), scanLimit, maximumResults,
            function (anchor) {
              return matches(anchor, 'href', href);
            })));
      } catch (e) {
        callback(response(start, 'elements', [], e));
      }
    }

    function getElementsByTagAndProperty(value, tag, propertyKey, maximumResults, scanLimit, callback) {
      var start = now();
      try {
        callback(response(start, 'elements', scan(document.getElementsByTagName(tag || '*'), scanLimit,
            maximumResults, function (element) {
              return matches(element, propertyKey, value);
            })));
      } catch (e) {
        callback(response(start, 'elements', [], e));
      }
    }

    function getInputElementsByLabel(labelText, maxLabelLength, callback) {
      var start = now();
      try {
        var expected = normalizeText(labelText).substring(0, maxLabelLength);
        var labels = document.getElementsByTagName('label');
        var found = [];
        for (var i = 0; i < labels.length; i++) {
          if (normalizeText(labels[i].innerText || labels[i].textContent).substring(0, maxLabelLength) !== expected) {
            continue;
          }
          var forId = labels[i].getAttribute('for');
          var input = forId ? document.getElementById(forId)
              : labels[i].querySelector('input, select, textarea');
          if (input && found.indexOf(input) < 0) {
            found.push(input);
          }
        }
        callback(response(start, 'elements', found));
      } catch (e) {
        callback(response(start, 'elements', [], e));
      }
    }

    /** The element's properties in the form of a selector token, for the keys it has. */
    function selectorOf(element, keys) {
      var selector = {tag_name: element.tagName.toLowerCase(), xpath: xpathOf(element),
        text: normalizeText(element.innerText || element.textContent)};
      for (var i = 0; i < keys.length; i++) {
        var value = valuesOf(element, keys[i])[0];
        if (!(keys[i] in selector) && value !== null && value !== undefined) {
          selector[keys[i]] = String(value);
        }
      }
      return selector;
    }

    function log(logs, severity, message) {
      logs.push({type: 'unknown', severity: severity, logDestination: 'internal', timestampMs: now(),
        message: message});
    }

    /**
     * Finds the element that one descriptor describes below root: candidates of the selector's
     * tag, each scored by the share of the selector's properties it matches. Intended property
     * preferences must hold; an ordinal preference picks the n-th valid candidate.
     */
    function findOne(descriptor, root, logs) {
      var selector = descriptor.selector || {};
      var configuration = descriptor.configuration || {};
      var preferences = configuration.propertyPreferences || {};
      var ordinal = configuration.ordinalPreference;
      var keys = [];
      for (var key in selector) {
        if (selector.hasOwnProperty(key) && !UNSCORED_KEYS[key] && typeof selector[key] === 'string') {
          keys.push(key);
        }
      }
      var tag = selector.tag_name ? String(selector.tag_name).toLowerCase() : '*';
      var elements = root.getElementsByTagName(tag);
      var candidates = [];
      var valid = [];
      for (var i = 0; i < elements.length; i++) {
        var matched = [];
        for (var k = 0; k < keys.length; k++) {
          if (matches(elements[i], keys[k], keys[k] === 'tag_name' ? tag : selector[keys[k]])) {
            matched.push(keys[k]);
          }
        }
        var intended = true;
        for (var name in preferences) {
          if (preferences.hasOwnProperty(name) && preferences[name].intended) {
            var expected = preferences[name].value !== undefined ? preferences[name].value : selector[name];
            intended = intended && expected !== undefined
                && matches(elements[i], name, expected, preferences[name].comparator === 'contains');
          }
        }
        var candidate = {element: elements[i], score: keys.length ? matched.length / keys.length : 1,
          matched: matched};
        if (matched.length) {
          candidates.push(candidate);
        }
        if (intended && (candidate.score >= MATCH_MINIMUM_SCORE || (ordinal && hasIntended(preferences)))) {
          valid.push(candidate);
        }
      }
      var chosen = null;
      if (ordinal) {
        var position = Math.floor(ordinal.position) - 1;
        chosen = valid[ordinal.ascending === false ? valid.length - 1 - position : position] || null;
      } else {
        for (var v = 0; v < valid.length; v++) {
          if (!chosen || valid[v].score > chosen.score) {
            chosen = valid[v];
          }
        }
      }
      log(logs, 'debug', 'Selector ' + (selector.uuid || '') + ': ' + candidates.length + ' candidates, '
          + valid.length + ' valid, ' + (chosen ? 'chose one with score ' + chosen.score : 'none chosen'));
      return {chosen: chosen, candidateMatches: candidates.length, validMatches: valid.length, keys: keys};
    }

    function hasIntended(preferences) {
      for (var name in preferences) {
        if (preferences.hasOwnProperty(name) && preferences[name].intended) {
          return true;
        }
      }
      return false;
    }

    function toFindResult(found, firstFoundTime, logs) {
      var chosen = found.chosen;
      return {
        success: !!chosen,
        strategyId: 'AncestorAndTargetRepeatedFindStrategy',
        foundElement: chosen ? chosen.element : null,
        foundSelector: chosen ? selectorOf(chosen.element, found.keys) : null,
        foundCandidate: chosen ? {score: chosen.score, xpath: xpathOf(chosen.element)} : null,
        findSummary: {
          candidateMatches: found.candidateMatches,
          validMatches: found.validMatches,
          locatorsCandidateCount: {},
          locatedWithProperties: chosen ? chosen.matched : [],
          firstFoundTime: firstFoundTime
        },
        logs: logs
      };
    }

    /** Finds the target (below its ancestor, when the descriptor has one) as a findResult map. */
    function findTargetAndAncestor(descriptor, contextElement) {
      var logs = [];
      var root = contextElement && contextElement.nodeType === 1 ? contextElement : document;
      var auxiliaryFindResults = {};
      var ancestor = (descriptor.auxiliaryDescriptors || [])[0];
      if (ancestor) {
        var ancestorFound = findOne(ancestor, root, logs);
        auxiliaryFindResults[(ancestor.selector || {}).uuid] = toFindResult(ancestorFound, now(), []);
        if (ancestorFound.chosen) {
          root = ancestorFound.chosen.element;
        }
      }
      var result = toFindResult(findOne(descriptor, root, logs), now(), logs);
      result.auxiliaryFindResults = auxiliaryFindResults;
      return result;
    }

    /**
     * Arguments: descriptor JSON, context element or 0, maximum wait (ms), find start (epoch ms),
     * whether the result is polled, whether the browser is Internet Explorer, execution id, callback.
     * Retries until the element is found or the wait is over. When polled, answers at once and
     * keeps the result for pollResult under the execution id.
     */
    function findTargetAndAncestorRepeatedElements(descriptorJson, contextElement, maxWaitTimeMs,
                                                   findStartTimeEpochMs, willPollResult, isInternetExplorer,
                                                   executionId) {
      var callback = arguments[arguments.length - 1];
      var start = now();
      var deadline = (findStartTimeEpochMs || start) + (maxWaitTimeMs || 0);
      var descriptor;
      try {
        descriptor = JSON.parse(descriptorJson);
      } catch (e) {
        callback(response(start, 'findResult', null, e));
        return;
      }
      if (willPollResult) {
        results[executionId] = {started: true, completed: false};
        var answer = response(start, 'findResult', null);
        answer.resultStorageInitialized = true;
        callback(answer);
      }
      var attempt = function () {
        var result;
        try {
          result = findTargetAndAncestor(descriptor, contextElement);
        } catch (e) {
          finish(response(start, 'findResult', null, e));
          return;
        }
        if (!result.success && now() + RETRY_PERIOD_MS < deadline) {
          setTimeout(attempt, RETRY_PERIOD_MS);
        } else {
          finish(response(start, 'findResult', result));
        }
      };
      var finish = function (answer) {
        if (willPollResult) {
          results[executionId] = {started: true, completed: true, result: answer};
        } else {
          callback(answer);
        }
      };
      attempt();
    }

    function pollResult(executionId, callback) {
      var stored = results[executionId];
      if (stored && stored.completed) {
        delete results[executionId];
      }
      callback(stored || {started: false, completed: false});
    }

    return {
      getAnchorElementsByHref: getAnchorElementsByHref,
      getElementsByTagAndProperty: getElementsByTagAndProperty,
      getInputElementsByLabel: getInputElementsByLabel,
      findTargetAndAncestorRepeatedElements: findTargetAndAncestorRepeatedElements,
      pollResult: pollResult
    };
  })();
}
