/*
 * Page-side popup handling and script clicks (window.mabl_mablscript_popups). Callers:
 * webdriver/WebDriverAction (detectPopupCandidates and mablElementsInFront through
 * util/JavascriptLibrary, Selenium's callback last) and ClickAction, whose subclasses evaluate this
 * file inline and then call clickElement or doubleClickElement synchronously.
 */
if (!window.mabl_mablscript_popups) {
  window.mabl_mablscript_popups = (function () {
    var DISMISS_SETTLE_MS = 500;
    var DISMISS_TEXT = /^(x|\u00d7|\u2715|close|dismiss|no,? thanks|not now|got it|ok|accept|accept all|continue|skip|maybe later)$/i;
    var DISMISS_HINT = /close|dismiss/i;

    function contains(outer, inner) {
      return outer === inner || (outer.contains && outer.contains(inner));
    }

    /** The elements painted over the target's centre that are neither the target nor its kin. */
    function elementsInFront(target) {
      var box = target.getBoundingClientRect();
      var x = box.left + box.width / 2;
      var y = box.top + box.height / 2;
      if (x < 0 || y < 0 || x > window.innerWidth || y > window.innerHeight) {
        target.scrollIntoView(false);
        box = target.getBoundingClientRect();
        x = box.left + box.width / 2;
        y = box.top + box.height / 2;
      }
      var stack = document.elementsFromPoint ? document.elementsFromPoint(x, y)
          : [document.elementFromPoint(x, y)];
      var inFront = [];
      for (var i = 0; i < stack.length && stack[i] && !contains(stack[i], target); i++) {
        if (!contains(target, stack[i])) {
          inFront.push(stack[i]);
        }
      }
      return inFront;
    }

    /** The outermost ancestor below body of the element: the popup that holds it. */
    function popupOf(element) {
      var node = element;
      while (node.parentNode && node.parentNode !== document.body && node.parentNode.nodeType === 1) {
        node = node.parentNode;
      }
      return node;
    }

    function describe(element) {
      return [element.innerText || element.value || '', element.getAttribute('aria-label') || '',
        element.getAttribute('title') || '', element.id || '', String(element.className || '')].join(' ');
    }

    function isDismissal(element) {
      var text = String(element.innerText || element.value || '').replace(/\s+/g, ' ').replace(/^ | $/g, '');
      return DISMISS_TEXT.test(text) || DISMISS_HINT.test(describe(element));
    }

    function toList(nodes) {
      var list = [];
      for (var i = 0; i < nodes.length; i++) {
        list.push(nodes[i]);
      }
      return list;
    }

    function fire(element, type, detail) {
      var event = document.createEvent('MouseEvents');
      var box = element.getBoundingClientRect();
      event.initMouseEvent(type, true, true, window, detail, 0, 0, box.left + box.width / 2,
          box.top + box.height / 2, false, false, false, false, 0, null);
      element.dispatchEvent(event);
    }

    /** Clicks through script events; scrolls the element into view first when asked. */
    function clickElement(element, scrollIntoView) {
      if (scrollIntoView) {
        element.scrollIntoView(false);
      }
      fire(element, 'mouseover', 0);
      fire(element, 'mousedown', 1);
      if (element.focus) {
        element.focus();
      }
      fire(element, 'mouseup', 1);
      fire(element, 'click', 1);
    }

    function doubleClickElement(element, scrollIntoView) {
      clickElement(element, scrollIntoView);
      fire(element, 'mousedown', 2);
      fire(element, 'mouseup', 2);
      fire(element, 'click', 2);
      fire(element, 'dblclick', 2);
    }

    /** Short descriptions: a clicked popup may be gone before the answer is sent back. */
    function describeAll(elements) {
      var descriptions = [];
      for (var i = 0; i < elements.length; i++) {
        descriptions.push(elements[i].tagName.toLowerCase() + ': ' + describe(elements[i]).replace(/\s+/g, ' '));
      }
      return descriptions;
    }

    /**
     * Looks for a popup over the target and clicks its most likely dismissal control. Answers the
     * candidates seen, the elements still in front afterwards, and whether the target came free.
     */
    function detectPopupCandidates(target, callback) {
      var answer = {dismissedStatus: false, errorInDetection: false, buttons: [], links: [], divs: [],
        domCovering: [], elementsInFront: []};
      try {
        var inFront = elementsInFront(target);
        answer.elementsInFront = inFront;
        if (!inFront.length) {
          callback(answer);
          return;
        }
        var popup = popupOf(inFront[0]);
        var buttons = toList(popup.querySelectorAll('button, input[type=button], input[type=submit], [role=button]'));
        var links = toList(popup.getElementsByTagName('a'));
        var divs = toList(popup.querySelectorAll('div, span')).filter(function (element) {
          return isDismissal(element) && !element.children.length;
        });
        answer.domCovering = describeAll([popup]);
        answer.buttons = describeAll(buttons);
        answer.links = describeAll(links);
        answer.divs = describeAll(divs);
        var control = buttons.concat(links, divs).filter(isDismissal)[0];
        if (!control) {
          callback(answer);
          return;
        }
        clickElement(control, false);
        setTimeout(function () {
          try {
            answer.elementsInFront = elementsInFront(target);
            answer.dismissedStatus = answer.elementsInFront.length === 0;
          } catch (e) {
            answer.errorInDetection = true;
          }
          callback(answer);
        }, DISMISS_SETTLE_MS);
      } catch (e) {
        answer.errorInDetection = true;
        callback(answer);
      }
    }

    function mablElementsInFront(target, callback) {
      callback(elementsInFront(target));
    }

    return {
      detectPopupCandidates: detectPopupCandidates,
      mablElementsInFront: mablElementsInFront,
      clickElement: clickElement,
      doubleClickElement: doubleClickElement
    };
  })();
}
