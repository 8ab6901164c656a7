/*
 * Mutable builder for ActionMessage. Its getters read the wrapped instance directly, while each
 * mutator calls copyOnWrite and then the matching static ActionMessage method. A message returned
 * by an earlier build() therefore keeps its value. Mutators return this so calls can be chained.
 */
package app.article;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class ActionMessageBuilder extends GeneratedMessageLite.Builder implements ActionMessageOrBuilder
  {

    @Override
    public java.lang.String getActionUrl() {
      return ((ActionMessage) instance).getActionUrl();
    }
    
    @Override
    public ByteString getActionUrlBytes() {
      return ((ActionMessage) instance).getActionUrlBytes();
    }
    
    /**
     * Receives the default instance that ActionMessage passes in when the runtime asks for a new
     * builder.
     */
    public ActionMessageBuilder(GeneratedMessageLite defaultInstance)
      {
        super(defaultInstance);
      }
    
    public ActionMessageBuilder clearActionUrl() {
      copyOnWrite();
      ActionMessage.clearActionUrl((ActionMessage) instance);
      return this;
    }
    
    public ActionMessageBuilder setActionUrl(java.lang.String string) {
      copyOnWrite();
      ActionMessage.setActionUrl((ActionMessage) instance, string);
      return this;
    }
    
    public ActionMessageBuilder setActionUrlBytes(ByteString bytes) {
      copyOnWrite();
      ActionMessage.setActionUrlBytes((ActionMessage) instance, bytes);
      return this;
    }
  }
